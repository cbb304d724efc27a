/*
 * Pairs a homework text with a raw list of attached files and resources; equality and the hash
 * cover both values.
 */
package app.journal.model;

import java.util.List;
import java.util.Objects;

public final class DiaryHomework {

    public final String value;
    public final List filesAndResources;

    public DiaryHomework(String value,
                         List filesAndResources) {
        this.value = value;
        // The list is held by reference, not copied, so mutating it afterwards changes this
        // object's equality and hash.
        this.filesAndResources = filesAndResources;
    }

    public String getValue() {
        return value;
    }

    public List getFilesAndResources() {
        return filesAndResources;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryHomework)) {
            return false;
        }
        DiaryHomework other = (DiaryHomework) o;
        return Objects.equals(value, other.value)
                && Objects.equals(filesAndResources, other.filesAndResources);
    }

    @Override
    public int hashCode() {
        // Example: a value hash of 5 and a list hash of 2 give 5 * 31 + 2 = 157. Both fields must
        // be non-null here.
        return value.hashCode() * 31 + filesAndResources.hashCode();
    }

    @Override
    public String toString() {
        return "DiaryHomeworkEntity(value=" + value + ", filesAndResources=" + filesAndResources + ")";
    }

}
