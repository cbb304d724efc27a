/*
 * Holder for FileInfo, the immutable row of a homework file list. Rows are built directly or
 * through the default-argument constructor, or are rebuilt by copy$default from an old row and new
 * values chosen field by field with a bit mask; the getters read the fields.
 */
package attachments;

/**
 * The files of a lesson's homework as the editor lists them: one row per file or link, whether
 * stored on the server or still uploading.
 */
public final class FileList {

    /**
     * A file row: its name and size, the key of its row (the upload's uuid), its link, its id on
     * the server, the upload's progress, whether it is a link, whether it may be removed, and its
     * icon and state icon.
     */
    public static final class FileInfo {
        public final String name;
        public final long size;
        public final String uuid;
        public final String url;
        public final String fileId;
        /**
         * Boxed, so a null progress stays distinct from a progress of zero; the default
         * constructor leaves it null.
         */
        public final Long progress;
        public final boolean isLink;
        public final boolean isDeletable;
        /**
         * Icon and state icon are boxed as well and default to null, so either can be left unset.
         */
        public final Integer icon;
        public final Integer stateIcon;

        public FileInfo(String name, long size, String uuid, String url, String fileId, Long progress, boolean isLink,
                boolean isDeletable, Integer icon, Integer stateIcon) {
            this.name = name;
            this.size = size;
            this.uuid = uuid;
            this.url = url;
            this.fileId = fileId;
            this.progress = progress;
            this.isLink = isLink;
            this.isDeletable = isDeletable;
            this.icon = icon;
            this.stateIcon = stateIcon;
        }

        /** The constructor with default values: each bit of the mask takes the default of one argument. */
        public FileInfo(String name, long size, String uuid, String url, String fileId, Long progress, boolean isLink,
                boolean isDeletable, Integer icon, Integer stateIcon, int mask, Object marker) {
            // Bit values follow argument order starting at 1 for name, which has no default; set
            // bits give size 0, an empty uuid and fileId, a null url, progress, icon and
            // stateIcon, isLink false and isDeletable true.
            this(name, (mask & 2) != 0 ? 0L : size, (mask & 4) != 0 ? "" : uuid, (mask & 8) != 0 ? null : url,
                    (mask & 16) != 0 ? "" : fileId, (mask & 32) != 0 ? null : progress, (mask & 64) != 0 ? false : isLink,
                    (mask & 128) != 0 ? true : isDeletable, (mask & 256) != 0 ? null : icon, (mask & 512) != 0 ? null : stateIcon);
        }

        /** A copy in which each bit of the mask keeps the field of the original. */
        public static FileInfo copy$default(FileInfo info, String name, long size, String uuid, String url, String fileId,
                Long progress, boolean isLink, boolean isDeletable, Integer icon, Integer stateIcon, int mask, Object marker) {
            // Bits 1 to 512 match the ten fields in order. Example: mask 991, every bit but 32,
            // copies the row and takes only the new progress, while mask 0 uses every new value.
            return new FileInfo((mask & 1) != 0 ? info.name : name, (mask & 2) != 0 ? info.size : size,
                    (mask & 4) != 0 ? info.uuid : uuid, (mask & 8) != 0 ? info.url : url, (mask & 16) != 0 ? info.fileId : fileId,
                    (mask & 32) != 0 ? info.progress : progress, (mask & 64) != 0 ? info.isLink : isLink,
                    (mask & 128) != 0 ? info.isDeletable : isDeletable, (mask & 256) != 0 ? info.icon : icon,
                    (mask & 512) != 0 ? info.stateIcon : stateIcon);
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the same field as getName.
         */
        public String getFileName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public String getUuid() {
            return uuid;
        }

        public String getUrl() {
            return url;
        }

        public String getFileId() {
            return fileId;
        }

        public Long getProgress() {
            return progress;
        }

        public boolean isLink() {
            return isLink;
        }

        public boolean isDeletable() {
            return isDeletable;
        }

        public Integer getIcon() {
            return icon;
        }

        public Integer getStateIcon() {
            return stateIcon;
        }
    }
}
