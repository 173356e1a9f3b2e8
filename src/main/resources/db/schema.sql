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

-- categories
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

-- channels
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
-- 栏目的功能设置
create table T12_PROGRAMA_POWER (
  programakey varchar2(50) primary key,
  isaudit varchar2(1),
  isreply varchar2(1),
  isrepleyaudit varchar2(1),
  isrelation varchar2(1),
  isdownload varchar2(1),
  isshowhistory varchar2(1),
  secretlevel varchar2(2),
  artlevel varchar2(2),
  isartcategory varchar2(1),
  artcategorytype varchar2(50),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19)
);

-- 内容表的字段（按 tablecode；programakey 可空，栏目经 T12_PROGRAMA_TABLE_REL 找到它的表）
create table T12_PROGRAMA_COLS (
  tablecode varchar2(50),
  programakey varchar2(50),
  colkey varchar2(50) not null,
  colname varchar2(200),
  collength varchar2(10),
  fieldtype varchar2(20),
  isapply varchar2(1),
  iscond varchar2(1),
  isshow varchar2(1),
  issort varchar2(1),
  isdefaultfield varchar2(1),
  expression varchar2(500),
  isrelevance varchar2(1),
  relevancetype varchar2(50),
  parmtype varchar2(2),
  sysinparmkey varchar2(10),
  parmintype varchar2(2),
  targetcde varchar2(50),
  keyvisible varchar2(1),
  isdefault varchar2(1),
  defaultvalue varchar2(200),
  flag varchar2(1),
  dispseq number(6),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19)
);
create sequence T12_PROGRAMA_COLS__COLKEY;

-- 内容表的默认字段（applytype 空：各类栏目都有；1：清单栏目另有）
create table T12_PROGRAMA_DEFCOLS (
  colkey varchar2(50) not null,
  applytype varchar2(10),
  colname varchar2(200),
  collength varchar2(10),
  fieldtype varchar2(20),
  isapply varchar2(1),
  iscond varchar2(1),
  isshow varchar2(1),
  issort varchar2(1),
  isdefaultfield varchar2(1),
  expression varchar2(500),
  flag varchar2(1),
  dispseq number(6)
);

-- 功能模块（菜单）：栏目的模块为 "A"+栏目key
create table T00_MODULE (
  modulekey varchar2(50) primary key,
  modulename varchar2(200),
  upmodulekey varchar2(50),
  systemkey varchar2(10),
  url varchar2(500),
  imgurl varchar2(200),
  dispseq number(6),
  flag varchar2(1),
  creator varchar2(50),
  createdate varchar2(19)
);

-- channel settings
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

-- articles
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
  sfilename varchar2(200),
  filesize number(12),
  tpath varchar2(500),
  creator varchar2(50),
  createdate varchar2(19)
);
create sequence T01_ATTACHMENT__ATTACHKEY;

-- knowledge

-- category articles

-- collects, write-backs
-- 知识收藏：用户（collectps）收藏的文章
create table T12_ARTICLE_COLLECT (
  collectps varchar2(50) not null,
  articlekey varchar2(50) not null,
  collectdt varchar2(19),
  primary key (collectps, articlekey)
);
-- 回写：文章的回复，审核状态见 T11202
create table T12_WRITEBACK (
  replykey varchar2(50) primary key,
  articlekey varchar2(50) not null,
  replycontent varchar2(4000),
  auditstat varchar2(2),
  flag varchar2(1),
  creator varchar2(50),
  createdate varchar2(19),
  modifier varchar2(50),
  modifydate varchar2(19)
);
create sequence T12_WRITEBACK__REPLYKEY;

-- search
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

-- questionnaires
-- 问卷（题库中的问卷）
create table T12_QUESTIONNAIRE (
  questionkey varchar2(50) primary key,
  title varchar2(200),
  questiontype varchar2(2),
  totalscore varchar2(10),
  flag varchar2(1),
  creator varchar2(50),
  createtime varchar2(19),
  modifier varchar2(50),
  modifytime varchar2(19)
);
create sequence T12_QUESTIONNAIRE__KEY;
-- 题目
create table T12_QUESTIONS_SUBJECT (
  subjectkey varchar2(50) primary key,
  questionkey varchar2(50),
  subjecttype varchar2(2),
  content varchar2(4000),
  solution varchar2(4000),
  score varchar2(10),
  sorder varchar2(20),
  sfile varchar2(200),
  mustanswer varchar2(1),
  flag varchar2(1)
);
create sequence T12_QUESTIONS_SUBJECT__KEY;
-- 选项：编号在题目内唯一（复制的题目保留选项编号，答案仍指向它们）
create table T12_QUESTIONS_CHOICE (
  choicekey varchar2(50) not null,
  subjectkey varchar2(50) not null,
  content varchar2(1000),
  csequence varchar2(20),
  flag varchar2(1),
  primary key (subjectkey, choicekey)
);
create sequence T12_QUESTIONS_CHOICE__KEY;
-- 问卷实例：发布时复制的问卷、题目、选项
create table T12_QUESTION_INS (
  questioninskey varchar2(50) primary key,
  questionkey varchar2(50),
  title varchar2(200),
  questiontype varchar2(2),
  totalscore varchar2(10),
  flag varchar2(1),
  creator varchar2(50),
  createtime varchar2(19)
);
create sequence T12_QUESTION_INS__KEY;
create table T12_SUBJECT_INS (
  subjectinskey varchar2(50) primary key,
  questioninskey varchar2(50),
  subjectkey varchar2(50),
  subjecttype varchar2(2),
  content varchar2(4000),
  solution varchar2(4000),
  score varchar2(10),
  sorder varchar2(20),
  sfile varchar2(200),
  mustanswer varchar2(1),
  flag varchar2(1)
);
create sequence T12_SUBJECT_INS__KEY;
create table T12_CHOICE_INS (
  choiceinskey varchar2(50) primary key,
  subjectinskey varchar2(50),
  choicekey varchar2(50),
  content varchar2(1000),
  csequence varchar2(20),
  flag varchar2(1)
);
create sequence T12_CHOICE_INS__KEY;
-- 问卷发布
create table T12_PUBLISH_QUESTIONNAIRE (
  publishkey varchar2(50) primary key,
  questionkey varchar2(50),
  questioninskey varchar2(50),
  title varchar2(200),
  qmode varchar2(2),
  ispublic varchar2(1),
  showsolution varchar2(1),
  answertime varchar2(10),
  starttime varchar2(19),
  endtime varchar2(19),
  passscore varchar2(10),
  publishmode varchar2(2),
  state varchar2(2),
  stopanswer varchar2(1),
  flag varchar2(1),
  archived varchar2(1),
  ispcsubject varchar2(1),
  creator varchar2(50),
  createtime varchar2(19),
  modifier varchar2(50),
  modifytime varchar2(19)
);
create sequence T12_PUBLISH_QUESTIONNAIRE__KEY;
-- 发布的参与人员：usertype 0 答卷人 1 阅卷人 2 成绩明细查看人 3 统计查看人
create table T12_PUBLISH_USER (
  publishkey varchar2(50) not null,
  username varchar2(50) not null,
  usertype varchar2(1) not null
);
-- 发布的成绩等级（考试）：A、B、C 的最低分
create table T12_PUBLISH_GRADE (
  publishkey varchar2(50) not null,
  grade varchar2(2) not null,
  gradescore varchar2(10)
);
-- 答卷
create table T12_ANSWER_QUESTIONNAIRE (
  answerkey varchar2(50) primary key,
  questionkey varchar2(50),
  questioninskey varchar2(50),
  publishkey varchar2(50),
  username varchar2(50),
  state varchar2(2),
  starttime varchar2(19),
  endtime varchar2(19),
  answertime varchar2(10)
);
create sequence T12_ANSWER_QUESTIONNAIRE__KEY;
-- 站内短信及其收件人
create table T01_SMS (
  smskey varchar2(50) primary key,
  smstitle varchar2(500),
  smscontent varchar2(4000),
  sender varchar2(50),
  sendtype varchar2(2),
  sendtime varchar2(19),
  effectivedate varchar2(19),
  flag varchar2(1),
  status varchar2(1),
  receiver_disp varchar2(4000)
);
create table T01_SMS_PERSON (
  smskey varchar2(50) not null,
  username varchar2(50) not null,
  isread varchar2(1),
  status varchar2(1)
);
create sequence t00_sms__smskey;
-- 机构（缓存 t00_group）
create table T00_GROUP (
  groupkey varchar2(50) primary key,
  groupname varchar2(200)
);
-- the users' sex, which the online survey counts
alter table T00_USER add sex varchar2(1);

-- answers and judgments
-- 答卷的每题答案
create table T12_ANSWER_SUBJECT (
  answerkey varchar2(50) not null,
  subjectinskey varchar2(50) not null,
  questionkey varchar2(50),
  subjecttype varchar2(2),
  content varchar2(4000),
  primary key (answerkey, subjectinskey)
);
-- 判卷：一个阅卷人对一份答卷；state 1 判卷中, 2 已判卷 (T11211)
create table T12_JUDGMENT_QUESTIONNAIRE (
  judgmentkey varchar2(50) primary key,
  answerkey varchar2(50),
  questioninskey varchar2(50),
  publishkey varchar2(50),
  username varchar2(50),
  state varchar2(2),
  creattime varchar2(19)
);
create sequence T12_JUDGMENT_QUESTIONAIRE__KEY;
-- 判卷的每题得分
create table T12_JUDGMENT_SUBJECT (
  judgmentkey varchar2(50) not null,
  subjectinskey varchar2(50) not null,
  answerkey varchar2(50),
  score varchar2(10),
  primary key (judgmentkey, subjectinskey)
);
-- 答卷的总分：各次判卷的得分之和中最高的
create view V12_ANSWER_SCORE as
  select answerkey, max(total) as totalscore from (
    select jq.answerkey, jq.judgmentkey, sum(cast(nvl(js.score, '0') as number)) as total
    from T12_JUDGMENT_QUESTIONNAIRE jq join T12_JUDGMENT_SUBJECT js on js.judgmentkey = jq.judgmentkey
    group by jq.answerkey, jq.judgmentkey) t
  group by answerkey;

-- subscriptions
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
