-- Rows that the caches serve and the users that can sign in, applied with the schema.
insert into T00_USER (username, realname, groupkey, isadmin, secretlevel) values ('admin', '管理员', 'G01', '1', '3');
insert into T00_USER (username, realname, groupkey, isadmin, secretlevel) values ('user1', '用户一', 'G01', '0', '1');

-- T10001 标志
insert into T00_DICT values ('T10001', '1', '正常', 1);
insert into T00_DICT values ('T10001', '2', '删除', 2);
-- T10002 是否
insert into T00_DICT values ('T10002', '1', '是', 1);
insert into T00_DICT values ('T10002', '0', '否', 2);

-- categories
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

-- channels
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
-- 内容表的默认字段（CmsBaseAction.getDefaultColMap）
insert into T12_PROGRAMA_DEFCOLS values ('ARTICLEKEY', null, '文章主键', '50', null, '1', '0', '0', '0', '1', '', '1', 1);
insert into T12_PROGRAMA_DEFCOLS values ('D_ARTICLENAM', null, '文章标题', '200', null, '1', '1', '1', '0', '1', '', '1', 2);
insert into T12_PROGRAMA_DEFCOLS values ('D_ARTICLECON', null, '文章内容', '4000', null, '1', '0', '1', '0', '1', '', '1', 3);
insert into T12_PROGRAMA_DEFCOLS values ('D_ARTICLENUM', null, '文章编码', '100', null, '1', '1', '1', '0', '1', '', '1', 4);
insert into T12_PROGRAMA_DEFCOLS values ('D_CREATOR', null, '作者', '50', null, '1', '1', '1', '0', '1', '', '1', 5);
insert into T12_PROGRAMA_DEFCOLS values ('D_CREATEDATE', null, '发表时间', '19', null, '1', '1', '1', '2', '1', '', '1', 6);
insert into T12_PROGRAMA_DEFCOLS values ('D_MODIFIER', null, '修改人', '50', null, '1', '0', '0', '0', '1', '', '1', 7);
insert into T12_PROGRAMA_DEFCOLS values ('D_MODIFYDATE', null, '修改时间', '19', null, '1', '0', '0', '0', '1', '', '1', 8);
insert into T12_PROGRAMA_DEFCOLS values ('D_L_SEQ', '1', '清单序号', '20', null, '1', '0', '1', '1', '1', '', '1', 9);
insert into T12_PROGRAMA_DEFCOLS values ('D_L_USERNAME', '1', '清单主查人', '50', null, '1', '1', '1', '0', '1', '', '1', 10);
insert into T12_PROGRAMA_DEFCOLS values ('D_L_FLAG', '1', '清单标识', '10', null, '1', '0', '0', '0', '1', '', '1', 11);
insert into T12_PROGRAMA_DEFCOLS values ('D_L_TARGET', '1', '清单审计发现主键', '50', null, '1', '0', '0', '0', '1', '', '1', 12);

-- channel settings
-- 角色
insert into T00_ROLE (rolekey, rolename) values ('R01', '系统管理员');
insert into T00_ROLE (rolekey, rolename) values ('R02', '信息员');
-- 系统参数：CMS 的索引设置
insert into T00_SYSTEM_PARAM (paramkey, paramtype, paramvalue, paramname) values ('cms_index', 'cms', '0', '栏目索引');
-- 菜单树与坐落：栏目字段的用户定义参数所指的目标
insert into T00_TREE (treekey, treename, sqlmid, sqlmidparam) values ('v00_category_tree', '码表树', 'getT00_tree_v00_category', '');
insert into T00_JCS_LOCATION (locationkey, locationname, jsql) values ('t00_user_location', '用户', 'select username, realname from T00_USER order by username');
-- T12004 字段参数类型
merge into T00_DICT key (disctype, code) values ('T12004', '1', '系统定义参数', 1);
merge into T00_DICT key (disctype, code) values ('T12004', '2', '用户定义参数', 2);
merge into T00_DICT key (disctype, code) values ('T12004', '3', '用户定义码表', 3);
merge into T00_DICT key (disctype, code) values ('T12004', '5', '码表', 5);
-- 系统定义参数（t02_systemdefine_parm_*）
merge into T00_DICT key (disctype, code) values ('T02_SYSDEF', '110', '当前用户', 1);
merge into T00_DICT key (disctype, code) values ('T02_SYSDEF', '120', '当前日期', 2);
-- 用户定义参数（t02_userdefine_parm_*）：210、220 取坐落，230、240、250 取菜单树
merge into T00_DICT key (disctype, code) values ('T02_USERDEF', '210', '定位单选', 1);
merge into T00_DICT key (disctype, code) values ('T02_USERDEF', '220', '定位多选', 2);
merge into T00_DICT key (disctype, code) values ('T02_USERDEF', '225', '定位单选后模糊匹配录入', 3);
merge into T00_DICT key (disctype, code) values ('T02_USERDEF', '230', '树单选', 4);
merge into T00_DICT key (disctype, code) values ('T02_USERDEF', '240', '树多选', 5);
merge into T00_DICT key (disctype, code) values ('T02_USERDEF', '250', '树单选后模糊录入', 6);
-- 用户定义码表参数（t02_userdefinehash_parm_*）
merge into T00_DICT key (disctype, code) values ('T02_USERDEFHASH', '310', '码表单选', 1);
merge into T00_DICT key (disctype, code) values ('T02_USERDEFHASH', '320', '码表多选', 2);
merge into T00_DICT key (disctype, code) values ('T02_USERDEFHASH', '330', '码表下拉', 3);
merge into T00_DICT key (disctype, code) values ('T02_USERDEFHASH', '360', '码表定位单选后模糊', 4);
-- v00_category 码表（代码类别）
merge into T00_DICT key (disctype, code) values ('v00_category', 'T10001', '标志', 1);
merge into T00_DICT key (disctype, code) values ('v00_category', 'T10002', '是否', 2);
merge into T00_DICT key (disctype, code) values ('v00_category', 'T10029', '密级', 3);

-- articles
-- T11202 审核状态
merge into T00_DICT key (disctype, code) values ('T11202', '0', '无需审核', 1);
merge into T00_DICT key (disctype, code) values ('T11202', '1', '待审核', 2);
merge into T00_DICT key (disctype, code) values ('T11202', '2', '审核未通过', 3);
merge into T00_DICT key (disctype, code) values ('T11202', '3', '审核通过', 4);
merge into T00_DICT key (disctype, code) values ('T11202', '9', '草稿', 5);

-- category articles
-- 菜单树：知识分类树（栏目的分类类型下的知识分类，参数 programakey），机构树（类别的引用类型"机构"）
merge into T00_TREE key (treekey) values ('t12_artcategory_tree', '知识分类', 'getT12_artcategory_tree', 'programakey');
merge into T00_TREE key (treekey) values ('t00_organ_tree', '机构', 'getT00_organTreeListByType', '');

-- search
-- T10029 密级（检索按密级不高于用户的密级过滤）
merge into T00_DICT key (disctype, code) values ('T10029', '1', '公开', 1);
merge into T00_DICT key (disctype, code) values ('T10029', '2', '秘密', 2);
merge into T00_DICT key (disctype, code) values ('T10029', '3', '机密', 3);
-- T11204 检索类型（索引块的类型：1 文章，0 附件）
merge into T00_DICT key (disctype, code) values ('T11204', '1', '文章', 1);
merge into T00_DICT key (disctype, code) values ('T11204', '0', '附件', 2);
-- T11205 分块索引
merge into T00_DICT key (disctype, code) values ('T11205', 'cms', '栏目块', 1);

-- questionnaires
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
merge into T00_DICT key (disctype, code) values ('T11213', '2', '重新答题', 3);
-- T11215 成绩等级
merge into T00_DICT key (disctype, code) values ('T11215', 'A', '优秀', 1);
merge into T00_DICT key (disctype, code) values ('T11215', 'B', '良好', 2);
merge into T00_DICT key (disctype, code) values ('T11215', 'C', '及格', 3);
merge into T00_DICT key (disctype, code) values ('T11215', 'D', '不及格', 4);
merge into T00_GROUP key (groupkey) values ('G01', '办公室');
update T00_USER set sex = '1' where username = 'admin';
update T00_USER set sex = '2' where username = 'user1';

-- answers and judgments
-- T11211 判卷状态
merge into T00_DICT key (disctype, code) values ('T11211', '1', '判卷中', 1);
merge into T00_DICT key (disctype, code) values ('T11211', '2', '已判卷', 2);

-- subscriptions
-- T11203 订阅类型
merge into T00_DICT key (disctype, code) values ('T11203', '1', '栏目', 1);
merge into T00_DICT key (disctype, code) values ('T11203', '2', '人员', 2);
merge into T00_DICT key (disctype, code) values ('T11203', '3', '日期', 3);
