/*
 * Maps two enums to strings and back: DiaryType by its constant name, and MessageFolderType by its
 * getValue() string. Each reverse lookup scans values() in order and throws NoSuchElementException
 * when nothing matches, so stored strings must match exactly.
 */
package app.converters;

import app.journal.model.DiaryType;

import app.messages.MessageFolderType;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class EnumConverter {

    public final String adTypeToString(DiaryType diaryType) {
        // Kotlin's null check throws on a null argument and reports it under the name adType.
        Intrinsics.checkNotNullParameter(diaryType, "adType");
        return diaryType.name();
    }

    public final String folderTypeToString(MessageFolderType messageFolderType) {
        Intrinsics.checkNotNullParameter(messageFolderType, "folderType");
        return messageFolderType.getValue();
    }

    public final DiaryType toAdType(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        for (DiaryType adType : DiaryType.values()) {
            if (Intrinsics.areEqual(adType.name(), name)) {
                return adType;
            }
        }
        // Reached only when no constant's name equals the input; the comparison is case-sensitive,
        // so a string with different casing also ends up here.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final MessageFolderType toFolderType(String folderType) {
        Intrinsics.checkNotNullParameter(folderType, "folderType");
        for (MessageFolderType type : MessageFolderType.values()) {
            if (Intrinsics.areEqual(type.getValue(), folderType)) {
                return type;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
