-- Rows that the caches serve and the users that can sign in, applied with the schema.
insert into T00_USER (username, realname, groupkey, isadmin, secretlevel) values ('admin', '管理员', 'G01', '1', '3');
insert into T00_USER (username, realname, groupkey, isadmin, secretlevel) values ('user1', '用户一', 'G01', '0', '1');

-- T10001 标志
insert into T00_DICT values ('T10001', '1', '正常', 1);
insert into T00_DICT values ('T10001', '2', '删除', 2);
-- T10002 是否
insert into T00_DICT values ('T10002', '1', '是', 1);
insert into T00_DICT values ('T10002', '0', '否', 2);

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
-- T11208 问卷类型
merge into T00_DICT key (disctype, code) values ('T11208', '1', '考试', 1);
merge into T00_DICT key (disctype, code) values ('T11208', '2', '调查', 2);
-- T11207 题型
merge into T00_DICT key (disctype, code) values ('T11207', '1', '单选题', 1);
merge into T00_DICT key (disctype, code) values ('T11207', '2', '多选题', 2);
merge into T00_DICT key (disctype, code) values ('T11207', '3', '填空题', 3);
merge into T00_DICT key (disctype, code) values ('T11207', '4', '问答题', 4);
-- T11210 答题方式
merge into T00_DICT key (disctype, code) values ('T11210', '0', '实名', 1);
merge into T00_DICT key (disctype, code) values ('T11210', '1', '匿名', 2);
-- T11214 发布方式
merge into T00_DICT key (disctype, code) values ('T11214', '1', '线上考试', 1);
merge into T00_DICT key (disctype, code) values ('T11214', '2', '线下考试', 2);
merge into T00_DICT key (disctype, code) values ('T11214', '3', '线上调查', 3);
merge into T00_DICT key (disctype, code) values ('T11214', '4', '线下调查', 4);
-- T10046 发布状态
merge into T00_DICT key (disctype, code) values ('T10046', '0', '未发布', 1);
merge into T00_DICT key (disctype, code) values ('T10046', '1', '已发布', 2);
merge into T00_DICT key (disctype, code) values ('T10046', '2', '已停止', 3);
-- T11213 答卷状态
merge into T00_DICT key (disctype, code) values ('T11213', '0', '答题中', 1);
merge into T00_DICT key (disctype, code) values ('T11213', '1', '已提交', 2);
merge into T00_DICT key (disctype, code) values ('T11213', '2', '已阅卷', 3);
-- T11215 成绩等级
merge into T00_DICT key (disctype, code) values ('T11215', 'A', '优秀', 1);
merge into T00_DICT key (disctype, code) values ('T11215', 'B', '良好', 2);
merge into T00_DICT key (disctype, code) values ('T11215', 'C', '及格', 3);
merge into T00_DICT key (disctype, code) values ('T11215', 'D', '不及格', 4);
merge into T00_GROUP key (groupkey) values ('G01', '办公室');
update T00_USER set sex = '1' where username = 'admin';
update T00_USER set sex = '2' where username = 'user1';
-- end of issue 14

-- issue 15: answers and judgments
-- end of issue 15

-- issue 16: subscriptions
-- end of issue 16
