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
-- T11216 编码分隔符
merge into T00_DICT key (disctype, code) values ('T11216', '1', '-', 1);
merge into T00_DICT key (disctype, code) values ('T11216', '2', '.', 2);
merge into T00_DICT key (disctype, code) values ('T11216', '3', '_', 3);
-- T11217 编码前置码
merge into T00_DICT key (disctype, code) values ('T11217', '1', 'A', 1);
merge into T00_DICT key (disctype, code) values ('T11217', '2', 'B', 2);
merge into T00_DICT key (disctype, code) values ('T11217', '3', 'C', 3);
merge into T00_DICT key (disctype, code) values ('T11217', '4', 'ZS', 4);
-- 类别的引用类型：机构树
insert into T12_CATEGORY_QUOTE (quotetype, quotename, cachekey, dispseq) values ('t00_organ_tree', '机构', 't00_group', 1);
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
