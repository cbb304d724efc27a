/*
 * Immutable holder for one school entry made of three nullable strings (domain, name, region),
 * which Gson reads and writes under the same JSON keys. Equality, hashing and the text form all
 * use the three fields in that order, so two entries with equal values can stand in for each other
 * as map keys or set members.
 */
package com.tornetra.data.model.schools;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolsNwModel {
    @SerializedName("domain")
    private final String domain;

    @SerializedName("name")
    private final String name;

    @SerializedName("region")
    private final String region;

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise each field is compared with a null-aware check,
        // so two nulls count as equal.
        if (this != other) {
            if (!(other instanceof SchoolsNwModel)) {
                return false;
            }
            SchoolsNwModel schoolsNwModel = (SchoolsNwModel) other;
            if (!Intrinsics.areEqual(this.domain, schoolsNwModel.domain)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, schoolsNwModel.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.region, schoolsNwModel.region)) {
                return false;
            }
        }
        return true;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRegion() {
        return this.region;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String domain = this.domain;
        // Standard 31-multiplier chain with null hashed as 0, giving h(domain)*961 + h(name)*31 +
        // h(region); with all three null the result is 0.
        int withDomain = (domain != null ? domain.hashCode() : 0) * 31;
        String name = this.name;
        int withName = (withDomain + (name != null ? name.hashCode() : 0)) * 31;
        String region = this.region;
        int withRegion = withName + (region != null ? region.hashCode() : 0);
        return withRegion;
    }

    @Override // java.lang.Object
    public String toString() {
        String str = "SchoolsNwModel(domain=" + this.domain + ", name=" + this.name + ", region=" + this.region + ")";
        return str;
    }

    public SchoolsNwModel() {
        // Mask 7 sets bits 1, 2 and 4, so the defaulting constructor sets all three fields to
        // null.
        this(null, null, null, 7, null);
    }

    public SchoolsNwModel(String domain, String name, String region) {
        this.domain = domain;
        this.name = name;
        this.region = region;
    }

    public SchoolsNwModel(String domain, String name, String region, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces the matching argument with null whatever was passed; with mask 0
        // all three arguments are kept, and marker is never read.
        this((mask & 1) != 0 ? null : domain, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : region);
    }
}
