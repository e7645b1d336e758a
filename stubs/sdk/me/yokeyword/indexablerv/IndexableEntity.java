// Stand-in for the indexablerv SDK, which no registry serves: only the members this app calls.
package me.yokeyword.indexablerv;

/**
 * An item of an IndexableAdapter. getFieldIndexBy() gives the text (e.g. a name) whose first
 * letter, in pinyin for Chinese, files the item under an index letter.
 */
public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
