/*
 * Holds one dictionary entry as plain strings. DictionaryFrament shows the word, pinyin, strokes,
 * oldword, radicals and explanation, and it treats a null model as "no result".
 */
package cha.dan.ci.entity;

public class DictionaryModel {
    private String explanation;
    /**
     * DictionaryFrament never reads leftword or rightword; they are only carried along with the
     * entry.
     */
    private String leftword;
    private String oldword;
    private String pinyin;
    private String radicals;
    private String rightword;
    /**
     * The stroke count is kept as a String, so it is shown as received and never parsed as a
     * number.
     */
    private String strokes;
    private String word;

    public String getExplanation() {
        return this.explanation;
    }

    public String getLeftword() {
        return this.leftword;
    }

    public String getOldword() {
        return this.oldword;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public String getRadicals() {
        return this.radicals;
    }

    public String getRightword() {
        return this.rightword;
    }

    public String getStrokes() {
        return this.strokes;
    }

    public String getWord() {
        return this.word;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setLeftword(String leftword) {
        this.leftword = leftword;
    }

    public void setOldword(String oldword) {
        this.oldword = oldword;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setRadicals(String radicals) {
        this.radicals = radicals;
    }

    public void setRightword(String rightword) {
        this.rightword = rightword;
    }

    public void setStrokes(String strokes) {
        this.strokes = strokes;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
