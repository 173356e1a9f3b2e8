<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>内容管理</title></head><body>
<h3>内容管理</h3>
<ul>
  <li><a href="cms/knowledgemanager/t12_keywords_library_list.do?newsearchflag=1">关键字库</a></li>
  <%-- categories --%>
  <li><a href="cms/knowledgemanager/t12_category_menu.do">类别</a></li>

  <%-- channels --%>
  <li><a href="cms/programasetting/t12_programa_index.do">栏目管理</a>
    <a href="cms/programasetting/t12_programa_list.do?newsearchflag=1">栏目列表</a></li>

  <%-- channel settings --%>
  <li><a href="cms/programasetting/t12_ca_programa_list.do?newsearchflag=1">栏目类别</a></li>
  <li><a href="cms/programasetting/t12_programa_busi_menu.do">栏目业务设置</a></li>
  <li><a href="cms/programasetting/t12_programa_attachtype_menu.do">栏目附件类型</a></li>

  <%-- articles --%>
  <li><a href="cms/knowledgemanager/t12_article_release_menu.do">文章发布</a>
    <a href="cms/knowledgemanager/t12_article_list.do?newsearchflag=1">文章列表</a>
    <a href="cms/knowledgemanager/t12_article_audit_tree.do">文章审核</a>
    <a href="cms/knowledgemanager/t12_article2writeback_list.do?newsearchflag=1">文章回复汇总</a></li>

  <%-- knowledge --%>
  <li><a href="cms/knowledgemanager/t12_article_release_menu.do">知识管理</a>
    <a href="cms/myknowledge/t12_myarticle/t12_myarticle_tree.do">我的文章</a></li>

  <%-- category articles --%>
  <li><a href="cms/knowledgemanager/t12_category_list.do?newsearchflag=1">知识分类（按类别）</a></li>

  <%-- collects, write-backs --%>
  <li><a href="cms/myknowledge/t12_article_collect_list.do?newsearchflag=1">我的收藏</a></li>
  <li><a href="cms/knowledgemanager/t12_writeback_tree.do">回复审核</a></li>

  <%-- search --%>
  <li><a href="cms/search/t12_search_list.do">全文检索</a></li>
  <li><a href="cms/search/t12_power_user_add.do">检索权限用户</a></li>
  <li><a href="cms/search/t12_se_file_path_list.do?newsearchflag=1">文件索引路径</a></li>

  <%-- questionnaires --%>
  <li>问卷调查：<a href="cms/questionnaire/t12_questionnaire_list.do?newsearchflag=1">问卷管理</a>
    <a href="cms/questionnaire/t12_publish_questionnaire_list1.do?newsearchflag=1">问卷发布</a>
    <a href="cms/questionnaire/t12_answer_sheet_list.do?newsearchflag=1">我的答卷</a>
    <a href="cms/questionnaire/t12_answer_finish_list.do?newsearchflag=1">已完成的答卷</a>
    <a href="cms/questionnaire/t12_publish_hold_list.do?newsearchflag=1">结束阅卷</a>
    <a href="cms/questionnaire/t12_publish_finish_hold_list.do?newsearchflag=1">成绩</a>
    <a href="cms/questionnaire/t12_publish_questionnaire_list.do?newsearchflag=1&amp;questiontype=1">考试统计</a>
    <a href="cms/questionnaire/t12_publish_online_survey.do?newsearchflag=1&amp;questiontype=2">在线调查统计</a></li>

  <%-- answers and judgments --%>
  <li>答卷与判卷：<a href="cms/questionnaire/t12_answer_questionnaire_list.do?newsearchflag=1">答卷管理</a>
    <a href="cms/questionnaire/t12_judgment_questionnaire_list.do?newsearchflag=1">判卷</a></li>

  <%-- subscriptions --%>
  <li><a href="cms/myknowledge/t12_subscibe_list.do?newsearchflag=1">我的订阅</a></li>
  <li><a href="cms/myknowledge/t12_subscibe_tactics_list.do?newsearchflag=1">订阅策略</a></li>
</ul>
<p><a href="login.jsp">登录</a></p>
</body></html>
