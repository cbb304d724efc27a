/*
 * Describes one extra menu section as parsed from JSON: an icon, a link, English and Russian
 * names, a section id and a selectUser flag. The constructor requires the five strings to be
 * non-null, and the flag is a primitive, so every field has a value when built that way. All six
 * fields decide equality, hashing and the printed form.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraSectionItemNwModel {
    @SerializedName("icon_section")
    private final String iconSection;

    @SerializedName("link")
    private final String link;

    @SerializedName("name_en")
    private final String nameEn;

    @SerializedName("name_ru")
    private final String nameRu;

    @SerializedName("name_section_id")
    private final String nameSectionId;

    /**
     * A primitive, so it is false unless set and can never be null.
     */
    @SerializedName("select_user")
    private final boolean selectUser;

    public final String getIconSection() {
        return this.iconSection;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getNameEn() {
        return this.nameEn;
    }

    public final String getNameRu() {
        return this.nameRu;
    }

    public final String getNameSectionId() {
        return this.nameSectionId;
    }

    public final boolean getSelectUser() {
        return this.selectUser;
    }

    /**
     * Each string argument is checked before any field is assigned, so a null in any of them
     * throws and no instance is created.
     */
    public ExtraSectionItemNwModel(String iconSection, String link, String nameEn, String nameRu, String nameSectionId, boolean selectUser) {
        Intrinsics.checkNotNullParameter(iconSection, "iconSection");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(nameEn, "nameEn");
        Intrinsics.checkNotNullParameter(nameRu, "nameRu");
        Intrinsics.checkNotNullParameter(nameSectionId, "nameSectionId");
        this.iconSection = iconSection;
        this.link = link;
        this.nameEn = nameEn;
        this.nameRu = nameRu;
        this.nameSectionId = nameSectionId;
        this.selectUser = selectUser;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExtraSectionItemNwModel)) {
            return false;
        }
        ExtraSectionItemNwModel extraSectionItemNwModel = (ExtraSectionItemNwModel)object;
        if (!Intrinsics.areEqual(this.iconSection, extraSectionItemNwModel.iconSection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, extraSectionItemNwModel.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameEn, extraSectionItemNwModel.nameEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameRu, extraSectionItemNwModel.nameRu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameSectionId, extraSectionItemNwModel.nameSectionId)) {
            return false;
        }
        // The strings compare with null-safe equals and the flag with ==, and the first field that
        // differs ends the check.
        return this.selectUser == extraSectionItemNwModel.selectUser;
    }

    /**
     * Combines the six hashes with multiplier 31 in field order, and the flag adds 1 when true and
     * 0 when false. So two items that differ only in the flag have hashes exactly 1 apart.
     */
    public int hashCode() {
        int iconSectionHash = this.iconSection.hashCode();
        int linkHash = this.link.hashCode();
        int nameEnHash = this.nameEn.hashCode();
        int nameRuHash = this.nameRu.hashCode();
        int nameSectionIdHash = this.nameSectionId.hashCode();
        int selectUserHash = this.selectUser ? 1 : 0;
        if (selectUserHash != 0) {
            selectUserHash = 1;
        }
        return (((((iconSectionHash * 31 + linkHash) * 31 + nameEnHash) * 31 + nameRuHash) * 31 + nameSectionIdHash) * 31 + selectUserHash);
    }

    public String toString() {
        return "ExtraSectionItemNwModel(iconSection=" + this.iconSection + ", link=" + this.link + ", nameEn=" + this.nameEn + ", nameRu=" + this.nameRu + ", nameSectionId=" + this.nameSectionId + ", selectUser=" + this.selectUser + ")";
    }
}
