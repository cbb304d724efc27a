/*
 * Holds the list of extra section items read from the JSON key extraSectionItems, and the
 * constructor requires that list to be non-null.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraItemsMenuNwModel {
    @SerializedName("extraSectionItems")
    private final List<ExtraSectionItemNwModel> extraSectionItems;

    public final List getExtraSectionItems() {
        return this.extraSectionItems;
    }

    /**
     * Rejects a null list, which lets hashCode and toString use the field without checks.
     */
    public ExtraItemsMenuNwModel(List<ExtraSectionItemNwModel> extraSectionItems) {
        Intrinsics.checkNotNullParameter(extraSectionItems, "extraSectionItems");
        this.extraSectionItems = extraSectionItems;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExtraItemsMenuNwModel)) {
            return false;
        }
        ExtraItemsMenuNwModel extraItemsMenuNwModel = (ExtraItemsMenuNwModel)object;
        // The two objects are equal only when both lists hold equal items in the same order, since
        // List equality is ordered.
        return !!Intrinsics.areEqual(this.extraSectionItems, extraItemsMenuNwModel.extraSectionItems);
    }

    public int hashCode() {
        return this.extraSectionItems.hashCode();
    }

    public String toString() {
        return "ExtraItemsMenuNwModel(extraSectionItems=" + this.extraSectionItems + ")";
    }
}
