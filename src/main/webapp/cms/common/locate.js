// 文章表单的选择按钮、内容框与相关文章链接所调用的函数
// 选择：输入编号（多选时用逗号分隔），写入按钮所指表单中的两个字段（值与显示）
function locate_pick(args) {
	var a = [].slice.call(args), i = a.indexOf('forms[0]');
	var f = document.forms[0], names = a[i + 1].split(',');
	var keys = prompt(a.indexOf('checkbox') > -1 ? '请输入编号，多个用逗号分隔：' : '请输入编号：', f[names[0]].value);
	if (keys != null) {
		f[names[0]].value = keys;
		f[names[1]].value = keys;
	}
}
function locate_pop_window(root, target, type, form, fields, where) { locate_pick(arguments); }
function locate_tree_window(root, target, form, fields, type, where) { locate_pick(arguments); }
function pop_loader_cms(url) { window.open(url); }
// 内容框：savePos 记下光标位置，copychar 把所选的值插入 id 为 key 的字段中该位置
function savePos(textarea) { textarea.caretPos = textarea.selectionStart; }
function copychar(value, key) {
	var f = document.getElementById(key), pos = f.caretPos == null ? f.value.length : f.caretPos;
	f.value = f.value.substring(0, pos) + value + f.value.substring(pos);
	f.caretPos = pos + value.length;
}
