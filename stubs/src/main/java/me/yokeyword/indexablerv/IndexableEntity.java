// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv, not served): an item of
// the indexed list. The list groups items by the pinyin initial of getFieldIndexBy().
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyin(String pinyin);
}
