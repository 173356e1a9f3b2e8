package com.privevel.cms.common.lucene.search.dto;

/**
 * 搜索结果dto
 * 
 * Target of the "dto" document processing type: ProcessDocument2Dto makes a new instance of this
 * class for each hit and sets every stored field of the Lucene document whose name matches a
 * property here (title, uid, seq, content); fields with no matching property are skipped. content
 * holds the highlighted best fragment, not the whole text. A property whose field the document
 * lacks stays "".
 */
public class SearchResultDto {
	/**标题**/
	private String title = "";
	/**唯一标识**/
	private String uid = "";
	/**序号（同一文章的内容分段）**/
	private String seq = "";
	/**内容（高亮后的片段）**/
	private String content = "";

	public SearchResultDto() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
