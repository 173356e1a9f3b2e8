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
-- T11201 发布类型（3：不生成静态页）
merge into T00_DICT key (disctype, code) values ('T11201', '1', '静态发布', 1);
merge into T00_DICT key (disctype, code) values ('T11201', '2', '动态发布', 2);
merge into T00_DICT key (disctype, code) values ('T11201', '3', '不发布', 3);
-- T11206 栏目状态
merge into T00_DICT key (disctype, code) values ('T11206', '0', '未审核', 1);
merge into T00_DICT key (disctype, code) values ('T11206', '1', '已审核', 2);
-- T11218 展现方式
merge into T00_DICT key (disctype, code) values ('T11218', '1', '列表', 1);
merge into T00_DICT key (disctype, code) values ('T11218', '2', '图文', 2);
-- T11219 申请方式（1：清单，2：知识库）
merge into T00_DICT key (disctype, code) values ('T11219', '1', '清单', 1);
merge into T00_DICT key (disctype, code) values ('T11219', '2', '知识库', 2);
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
