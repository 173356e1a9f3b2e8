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
-- 类别（知识分类类型）：level 为类别的层数，编码规则写到 level+1 级（最后一级为文章编号）；
-- isquote 为 1 时引用 quotetype 所指的引用类型（菜单树），不用自己的编码规则
create table T12_CATEGORY (
  categorytype varchar2(50) primary key,
  categorytypename varchar2(200) not null,
  level varchar2(2),
  isquote varchar2(1),
  quotetype varchar2(50),
  flag varchar2(1),
  dispseq number(6),
  "DESC" varchar2(500),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19)
);
-- 类别的引用类型：quotetype 为菜单树（T00_TREE）的id，cachekey 为其名称的缓存
create table T12_CATEGORY_QUOTE (
  quotetype varchar2(50) primary key,
  quotename varchar2(200),
  cachekey varchar2(50),
  dispseq number(6)
);
-- 编码规则：类别每一级的前置码（T11217）、分隔符（T11216）与序号位数
create table T12_ARTICLE_CODERULE (
  categorytype varchar2(50) not null,
  level varchar2(2) not null,
  codecategorykey varchar2(50),
  codedigit varchar2(2),
  separator varchar2(50),
  flag varchar2(1),
  programakey varchar2(50),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19),
  primary key (categorytype, level)
);
-- 知识分类：类别（categorytype）下的分类树，upcategorykey 为上级分类（一级分类的上级为类别本身）
create table T12_CA_ARTICLE (
  categorytype varchar2(50) not null,
  categorykey varchar2(100) not null,
  categoryname varchar2(200),
  upcategorykey varchar2(100),
  level varchar2(2),
  flag varchar2(1),
  dispseq number(6),
  "DESC" varchar2(500),
  programakey varchar2(50),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19),
  primary key (categorytype, categorykey)
);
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
-- end of issue 16
