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
-- 栏目附件类型：栏目的附件类型码值与名称
create table T12_PROGRAMA_ATTACHTYPE (
  programakey varchar2(50) not null,
  attachkey varchar2(50) not null,
  attachname varchar2(200),
  flag varchar2(1),
  creator varchar2(50),
  createdate varchar2(19),
  primary key (programakey, attachkey)
);
-- 附件对应：附件（attachkey）属于哪个业务（businesskey，如文章主键）、栏目及附件类型
create table T01_ATTACH_MAP (
  attachkey varchar2(50) not null,
  businesskey varchar2(50) not null,
  programakey varchar2(50),
  attachtype varchar2(50),
  primary key (attachkey, businesskey)
);
-- 角色
create table T00_ROLE (
  rolekey varchar2(50) primary key,
  rolename varchar2(100)
);
-- 角色的模块授权
create table T00_ROLE_AUTH (
  rolekey varchar2(50) not null,
  modulekey varchar2(50) not null,
  primary key (rolekey, modulekey)
);
-- 系统参数：按参数key与参数类型区分
create table T00_SYSTEM_PARAM (
  paramkey varchar2(50) not null,
  paramtype varchar2(50) not null,
  paramvalue varchar2(500),
  paramname varchar2(200),
  primary key (paramkey, paramtype)
);
-- 菜单树定义：sqlmid 为取得树节点（id、name、parent_id、level）的SQL语句名
create table T00_TREE (
  treekey varchar2(50) primary key,
  treename varchar2(200),
  sqlmid varchar2(100),
  sqlmidparam varchar2(200)
);
-- 坐落定义：jsql 为取得代码、名称两列的SQL
create table T00_JCS_LOCATION (
  locationkey varchar2(50) primary key,
  locationname varchar2(200),
  jsql varchar2(2000)
);
-- end of issue 9

-- issue 10: articles
-- 文章：栏目下的文章（栏目的内容表 T12_A_<栏目key> 存各列的值）
create table T12_ARTICLE (
  articlekey varchar2(50) primary key,
  programakey varchar2(50) not null,
  articlename varchar2(500),
  flag varchar2(1),
  auditstat varchar2(2),
  savetype varchar2(2),
  seclevel varchar2(2),
  seq number(12),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19),
  checker varchar2(50),
  checkdate varchar2(19),
  isadminmodify varchar2(1),
  admintor varchar2(50),
  admindate varchar2(19),
  artcategorykey varchar2(50),
  artcode varchar2(100)
);
create sequence T12_ARTICLE__ARTICLEKEY;

-- 文章内容：按 seq 分段保存
create table T12_ARTICLE_CONTENT (
  articlekey varchar2(50) not null,
  seq number(6) not null,
  articlecon varchar2(4000),
  primary key (articlekey, seq)
);

-- 历史文章
create table T12_ARTICLE_HISTORY (
  programakey varchar2(50),
  articlekey varchar2(50) not null,
  replykey varchar2(50) not null
);

-- 关联文章：文章（articlekey）的关联列（colkey）指向的文章（relationkey）
create table T12_ARTICLE_RELATION (
  programakey varchar2(50),
  articlekey varchar2(50) not null,
  colkey varchar2(50),
  relationkey varchar2(50) not null
);

-- 编码序号：分类类型、级别的当前序号
create table T12_SEQUENCE (
  categorytype varchar2(50) not null,
  level varchar2(10) not null,
  seqvalue varchar2(20),
  primary key (categorytype, level)
);

-- 附件：业务主键（文章key）、栏目、附件类型（01 文档，02 附件）
create table T01_ATTACHMENT (
  attachkey varchar2(50) primary key,
  businesskey varchar2(50),
  programakey varchar2(50),
  attachtype varchar2(2),
  filename varchar2(200),
  tpath varchar2(500),
  creator varchar2(50),
  createdate varchar2(19)
);
-- end of issue 10

-- issue 11: knowledge
-- end of issue 11

-- issue 12a: category articles
-- end of issue 12a

-- issue 12b: collects, write-backs
-- end of issue 12b

-- issue 13: search
-- 检索权限用户：栏目与可检索它的用户
create table T12_POWER_USER (
  programakey varchar2(50) primary key,
  username varchar2(50)
);
-- 外发文件设置（直接输出）：数据库索引块，取数SQL的每一行是一个文档；索引目录为 索引根目录/块/编号
create table T12_SE_FILE_DB (
  id varchar2(50) primary key,
  block varchar2(50),
  des varchar2(200),
  ishtml varchar2(1),
  setype varchar2(2),
  flag varchar2(1),
  sql varchar2(4000),
  fields varchar2(1000),
  url varchar2(500),
  createdate varchar2(19),
  creator varchar2(50)
);
-- 编号序列，T12_se_file_pathAction 的文件索引块也取它
create sequence T12_SET_FILE_DB__ID;
-- 外发文件路径设置（文件输出）：文件索引块，路径下的每个文件是一个文档；索引目录同上
create table T12_SE_FILE_PATH (
  id varchar2(50) primary key,
  block varchar2(50),
  des varchar2(200),
  path varchar2(500),
  filter varchar2(200),
  pathlevel varchar2(2),
  flag varchar2(1),
  isprocess varchar2(1),
  processdate varchar2(19),
  indexdate varchar2(19),
  url varchar2(500),
  createdate varchar2(19),
  creator varchar2(50)
);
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
