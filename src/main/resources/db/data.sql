-- Rows that the caches serve and the users that can sign in, applied with the schema.
insert into T00_USER (username, realname, groupkey, isadmin, secretlevel) values ('admin', '管理员', 'G01', '1', '3');
insert into T00_USER (username, realname, groupkey, isadmin, secretlevel) values ('user1', '用户一', 'G01', '0', '1');

-- T10001 标志
insert into T00_DICT values ('T10001', '1', '正常', 1);
insert into T00_DICT values ('T10001', '2', '删除', 2);
-- T10002 是否
insert into T00_DICT values ('T10002', '1', '是', 1);
insert into T00_DICT values ('T10002', '0', '否', 2);
