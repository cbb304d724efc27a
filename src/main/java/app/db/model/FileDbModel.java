/*
 * Describes one stored file: its name, an optional link, an optional homework id and a resource
 * flag. equals and hashCode cover all four fields. filename is the only field checked for null.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class FileDbModel {
  public String filename;
  public Boolean isResource;
  public String link;
  public Integer toHomeworkId;

  public FileDbModel(String filename, String link, Integer toHomeworkId, Boolean isResource) {
    // A null filename throws here. hashCode depends on this because it calls filename.hashCode()
    // without a null check, and that call throws if the public field is later set to null.
    Intrinsics.checkNotNullParameter(filename, "filename");
    this.filename = filename;
    this.link = link;
    this.toHomeworkId = toHomeworkId;
    this.isResource = isResource;
  }

  public final String getFilename() {
    return this.filename;
  }

  public final String getLink() {
    return this.link;
  }

  public final Integer getToHomeworkId() {
    return this.toHomeworkId;
  }

  public final Boolean getIsResource() {
    return this.isResource;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FileDbModel)) {
      return false;
    }
    FileDbModel fileDbModel = (FileDbModel) other;
    if (!Intrinsics.areEqual(this.filename, fileDbModel.filename)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.link, fileDbModel.link)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.toHomeworkId, fileDbModel.toHomeworkId)) {
      return false;
    }
    return Intrinsics.areEqual(this.isResource, fileDbModel.isResource);
  }

  @Override
  public int hashCode() {
    // With link, toHomeworkId and isResource all null, the result is filename.hashCode() * 31 * 31
    // * 31, because each null step adds 0 and then multiplies.
    int filenameHash = this.filename.hashCode() * 31;
    String link = this.link;
    int linkHash = (filenameHash + (link == null ? 0 : link.hashCode())) * 31;
    Integer toHomeworkId = this.toHomeworkId;
    int toHomeworkIdHash = (linkHash + (toHomeworkId == null ? 0 : toHomeworkId.hashCode())) * 31;
    Boolean isResource = this.isResource;
    return toHomeworkIdHash + (isResource != null ? isResource.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "FileDbModel(filename=" + this.filename + ", link=" + this.link + ", toHomeworkId=" + this.toHomeworkId + ", isResource=" + this.isResource + ')';
  }
}
