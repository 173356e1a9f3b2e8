-- The schema, applied at start on an empty database (H2 in Oracle mode).

-- 用户
create table T00_USER (
  username varchar2(50) primary key,
  realname varchar2(100),
  groupkey varchar2(50),
  isadmin varchar2(1),
  secretlevel varchar2(2)
);

-- 代码表：缓存按类别（disctype，如 T10001）读取
create table T00_DICT (
  disctype varchar2(20) not null,
  code varchar2(50) not null,
  name varchar2(200),
  dispseq number(6),
  primary key (disctype, code)
);

-- 关键字库
create table T12_KEYWORDS_LIBRARY (
  keywordkey varchar2(50) primary key,
  keywordname varchar2(200) not null,
  keywordtype varchar2(50) not null,
  flag varchar2(1),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19)
);
create sequence T12_KEYWORDS_LIBRARY__KEY;

-- issue 7: categories
-- end of issue 7

-- issue 8: channels
-- 栏目类别
create table T12_CA_PROGRAMA (
  categorykey varchar2(50) primary key,
  categoryname varchar2(200) not null,
  flag varchar2(1),
  dispseq number(6),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19)
);
create sequence T12_CA_PROGRAMA__CATEGORYKEY;

-- 栏目
create table T12_PROGRAMA (
  programakey varchar2(50) primary key,
  programaname varchar2(200) not null,
  categorykey varchar2(50),
  releasetype varchar2(2),
  showtype varchar2(2),
  applytype varchar2(10),
  programaadd varchar2(500),
  defaultname varchar2(200),
  isshowmoudle varchar2(1),
  auditstat varchar2(2),
  flag varchar2(1),
  dispseq number(6),
  des varchar2(1000),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19)
);
create sequence T12_PROGRAMA__PROGRAMAKEY;

-- 栏目的属性设置（是否生成静态页、内容管理、搜索）
create table T12_PP_PROGRAMA (
  programakey varchar2(50) primary key,
  isstructure varchar2(1),
  iscontent varchar2(1),
  issearch varchar2(1),
  des varchar2(1000)
);

-- 按申请方式（T11219）配置的属性模板
create table T12_AP_PROGRAMA (
  applytype varchar2(10) primary key,
  isstructure varchar2(1),
  iscontent varchar2(1),
  issearch varchar2(1),
  des varchar2(1000)
);

-- 内容表
create table T12_PROGRAMA_TABLE (
  tablecode varchar2(50) primary key,
  tablename varchar2(200),
  flag varchar2(1),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19)
);

-- 栏目与内容表的关系
create table T12_PROGRAMA_TABLE_REL (
  programakey varchar2(50) not null,
  tablecode varchar2(50) not null,
  primary key (programakey, tablecode)
);
-- end of issue 8

-- issue 9: channel settings
-- end of issue 9

-- issue 10: articles
-- end of issue 10

-- issue 11: knowledge
-- end of issue 11

-- issue 12a: category articles
-- end of issue 12a

-- issue 12b: collects, write-backs
-- end of issue 12b

-- issue 13: search
-- end of issue 13

-- issue 14: questionnaires
-- end of issue 14

-- issue 15: answers and judgments
-- end of issue 15

-- issue 16: subscriptions
-- end of issue 16
