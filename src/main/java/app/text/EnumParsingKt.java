/*
 * Turns raw strings into enum constants and formatted numbers, falling back instead of failing.
 * Both enum parsers lower-case the input with Locale.ROOT and rebuild a capitalized constant name
 * before calling valueOf, and any exception, including an unknown name, yields the default. The
 * $default variants supply Unknown when bit 0 of the mask is set.
 */
package app.text;

import com.tornetra.domain.entity.ProfileEntity;

import java.util.Arrays;
import java.util.Locale;

import app.journal.model.JournalExtrasEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public abstract class EnumParsingKt {
    public static final JournalExtrasEntity.ExtrasType toEnumOrDefault(String str, JournalExtrasEntity.ExtrasType defaultValue) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        try {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Only the first character is title-cased, so "ABC_DEF" becomes "Abc_def" and
            // underscores are kept, unlike the role parser below.
            if ((lowerCase.length() > 0 ? 1 : 0) != 0) {
                String first = String.valueOf(CharsKt.titlecase(lowerCase.charAt(0)));
                String rest = lowerCase.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                lowerCase = first + rest;
            }
            defaultValue = JournalExtrasEntity.ExtrasType.valueOf(lowerCase);
        } catch (Exception e) {
            // no matching constant: the default is returned
        }
        // An empty input also ends here with the default, since valueOf throws for a name that
        // matches no constant.
        return defaultValue;
    }

    public static JournalExtrasEntity.ExtrasType toEnumOrDefault$default(String str, JournalExtrasEntity.ExtrasType extrasType, int i, Object obj) {
        // Bit 0 of i set means no default was passed, so ExtrasType.Unknown is used; obj is
        // ignored.
        if ((i & 1) != 0) {
            extrasType = JournalExtrasEntity.ExtrasType.Unknown;
        }
        return toEnumOrDefault(str, extrasType);
    }

    public static final String normalizeDecimal(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Float number = StringsKt.toFloatOrNull(str);
        if (number != null) {
            float f = number.floatValue();
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Parsed values are printed with two decimals in the device's default locale, so
            // "3.456" gives "3.46", or "3,46" where a comma is the decimal mark; unparseable text
            // such as "n/a" is returned unchanged.
            String format = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            str = format;
        }
        return str;
    }

    public static final ProfileEntity.Role toProfileRoleOrDefault(String str, ProfileEntity.Role role) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ProfileEntity.Role result = role;
        Intrinsics.checkNotNullParameter(role, "default");
        try {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // "some_role" becomes "SomeRole"
            result = ProfileEntity.Role.valueOf(CollectionsKt.joinToString(
                    StringsKt.split(lowerCase, new String[]{"_"}, false, 0), "", "", "",
                    -1, "...", CapitalizeFirstLetter.INSTANCE));
        } catch (Exception e) {
            // no matching constant: the default is returned
        }
        // Each underscore-separated part is capitalized by CapitalizeFirstLetter and the parts are
        // joined with no separator and no count limit.
        return result;
    }

    public static ProfileEntity.Role toProfileRoleOrDefault$default(String str, ProfileEntity.Role role, int i, Object obj) {
        // As with the extras parser, bit 0 of i selects ProfileEntity.Role.Unknown as the default.
        if ((i & 1) != 0) {
            role = ProfileEntity.Role.Unknown;
        }
        return toProfileRoleOrDefault(str, role);
    }
}
