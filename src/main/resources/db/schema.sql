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
-- 选项
create table T12_QUESTIONS_CHOICE (
  choicekey varchar2(50) primary key,
  subjectkey varchar2(50),
  content varchar2(1000),
  csequence varchar2(20),
  flag varchar2(1)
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
  answertime varchar2(10),
  totalscore varchar2(10)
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
-- the users' sex, which the online survey counts: needed by issue 14, owned by the start
alter table T00_USER add sex varchar2(1);
-- end of issue 14

-- issue 15: answers and judgments
-- 答卷的每题答案
create table T12_ANSWER_SUBJECT (
  answerkey varchar2(50) not null,
  subjectinskey varchar2(50) not null,
  questionkey varchar2(50),
  subjecttype varchar2(2),
  content varchar2(4000)
);
-- end of issue 15

-- issue 16: subscriptions
-- end of issue 16
