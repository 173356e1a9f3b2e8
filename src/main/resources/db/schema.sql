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
-- 订阅信息：用户（subscibeps）按订阅类型（T11203）订阅的文章
create table T12_SUBSCIBE (
  articlekey varchar2(50) not null,
  subscibetype varchar2(2) not null,
  subscibeps varchar2(50) not null,
  subscibedt varchar2(19),
  primary key (articlekey, subscibetype, subscibeps)
);
-- 订阅策略：类型 1 栏目、2 人员、3 日期
create table T12_SUBSCIBE_TACTICS (
  subscibekey varchar2(50) primary key,
  subscibename varchar2(200) not null,
  subscibetype varchar2(2) not null,
  des varchar2(1000),
  flag varchar2(1),
  subscibedt varchar2(19),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19)
);
create sequence T12_SUBSCIBE_TACTICS__KEY;
-- 栏目订阅
create table T12_PROGRAMA_SUBSCIBE (
  subscibekey varchar2(50) not null,
  programakey varchar2(50) not null,
  primary key (subscibekey, programakey)
);
-- 人员订阅
create table T12_PERSON_SUBSCIBE (
  subscibekey varchar2(50) not null,
  username varchar2(50) not null,
  primary key (subscibekey, username)
);
-- 日期订阅
create table T12_DATE_SUBSCIBE (
  subscibekey varchar2(50) primary key,
  begindt varchar2(19),
  enddt varchar2(19)
);
-- end of issue 16
