/*
 * Round-trip checks for two column converters: a list of marks through its JSON text, and each
 * message folder type through its stored string.
 */
package app.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.db.model.Mark;
import app.messages.MessageFolderType;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class ConvertersTest {

    @Test
    public void marksSurviveTheirJsonColumn() {
        MarkListConverter converter = new MarkListConverter();
        // The second mark leaves six fields null, so the round trip has to keep nulls as well as
        // values.
        List<Mark> marks = Arrays.asList(
                new Mark("5", "oral", new Date(1_700_000_000_000L), "1", 1.0, "Answer", 5, null),
                new Mark("Н", null, null, null, null, null, null, "ill"));

        List<?> back = converter.fromJson(converter.toJson(marks));

        assertEquals(marks, back);
        // Also requires that the decoded items are real Mark instances.
        assertEquals(Mark.class, back.get(0).getClass());
        assertNull(converter.toJson(null));
        assertNull(converter.fromJson(null));
    }

    @Test
    public void folderTypeIsStoredByValueAndAnUnknownOneFails() {
        EnumConverter converter = new EnumConverter();
        for (MessageFolderType type : MessageFolderType.values()) {
            assertEquals(type, converter.toFolderType(converter.folderTypeToString(type)));
        }
        // MessageFolderType does have an INCOME constant, yet that name is rejected: the stored
        // string is the type's value, not the constant's name.
        assertThrows(NoSuchElementException.class, () -> converter.toFolderType("INCOME"));
    }
}
