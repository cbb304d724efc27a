/*
 * Converts announcements from the network model into stored announcements, and stored
 * announcements into view entities. Authors are handed to UserMapper and attachments to
 * FileMapper; a missing author or attachment list stays null instead of failing. Main files and
 * resources come as two separate lists that are merged into one list, main files first. Both
 * directions copy the remaining fields one to one, and the read flag is inverted only on the way
 * in.
 */
package app.mapper;

import app.db.model.Announcement;
import app.db.model.FileDbModel;
import app.db.model.UserDbModel;
import app.journal.model.AnnouncementEntity;
import com.tornetra.data.model.AnnouncementModel;
import com.tornetra.data.model.FileModel;
import com.tornetra.data.model.UserModel;
import app.user.model.User;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class AnnouncementMapper {
    /**
     * Turns authors into stored users in mapAnnouncement and stored users into domain users in
     * mapAnnouncementToView.
     */
    public final UserMapper userMapper;
    /**
     * Used through getFileMapper by both mapping lambdas in mapAnnouncementFiles, and directly for
     * attachments in mapAnnouncementToView.
     */
    public final FileMapper fileMapper;

    /**
     * Both mappers are required; a null argument fails here rather than on the first mapping call.
     */
    public AnnouncementMapper(UserMapper userMapper, FileMapper fileMapper) {
        Intrinsics.checkNotNullParameter(userMapper, "userMapper");
        Intrinsics.checkNotNullParameter(fileMapper, "fileMapper");
        this.userMapper = userMapper;
        this.fileMapper = fileMapper;
    }

    // Accessor used by the file mapping lambda.
    public static final FileMapper getFileMapper(AnnouncementMapper mapper) {
        return mapper.fileMapper;
    }

    /**
     * Maps each element in order, so output index i belongs to input index i; an empty input gives
     * an empty list. Each element is cast to AnnouncementModel.
     */
    public final List mapAnnouncements(List from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // collectionSizeOrDefault uses the list's size for the initial capacity and only falls
        // back to 10 for an Iterable that is not a Collection.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        Iterator iterator = from.iterator();
        while (iterator.hasNext()) {
            result.add(mapAnnouncement((AnnouncementModel) iterator.next()));
        }
        return result;
    }

    public final Announcement mapAnnouncement(AnnouncementModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String id = model.getId();
        String subject = model.getSubject();
        String text = model.getText();
        String category = model.getShortText();
        Date date = model.getDateFrom();
        Date expirationDate = model.getDateTo();
        UserModel author = model.getUserFrom();
        // An announcement with no author is stored with a null author and UserMapper is never
        // called.
        UserDbModel mappedAuthor = author != null ? userMapper.mapUser(author) : null;
        String recipient = model.getUsersTo();
        // The network flag is "unread", stored inverted as "isRead".
        boolean unread = !model.isUnread();
        // True when either kind of attachment is flagged, e.g. no files but one resource still
        // gives true.
        boolean hasAttachments = model.getHasFiles() || model.getHasResources();
        // Always a non-null list, even when both source lists are null.
        List files = mapAnnouncementFiles(model.getFiles(), model.getResources());
        // This constructor takes the expiration date before the start date, while the entity
        // constructor in mapAnnouncementToView takes them the other way round.
        return new Announcement(id, subject, text, category, expirationDate, date, mappedAuthor, recipient, unread, hasAttachments, files);
    }

    public final List mapAnnouncementsToView(List from) {
        Intrinsics.checkNotNullParameter(from, "from");
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        Iterator iterator = from.iterator();
        while (iterator.hasNext()) {
            result.add(mapAnnouncementToView((Announcement) iterator.next()));
        }
        return result;
    }

    public final AnnouncementEntity mapAnnouncementToView(Announcement model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String id = model.getAnnouncementId();
        String subject = model.getSubject();
        String text = model.getText();
        String category = model.getShortText();
        Date date = model.getDateFrom();
        Date expirationDate = model.getDateTo();
        UserDbModel author = model.getUserFrom();
        // A null stored author gives a null author on the entity.
        User mappedAuthor = author != null ? userMapper.mapUserToDomain(author) : null;
        String recipient = model.getUsersTo();
        // Passed on as stored; mapAnnouncement already inverted the network flag when the value
        // was written.
        boolean unread = model.isRead();
        boolean hasAttachments = model.getHasFilesOrResources();
        Iterable files = model.getFilesAndResources();
        ArrayList attachments;
        // A null attachment list stays null on the entity rather than becoming an empty list.
        if (files != null) {
            attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
            for (FileDbModel file : (Iterable<FileDbModel>) files) {
                attachments.add(fileMapper.mapAttachment(file));
            }
        } else {
            attachments = null;
        }
        return new AnnouncementEntity(id, subject, text, category, date, expirationDate, mappedAuthor, recipient, unread, hasAttachments, attachments);
    }

    /**
     * Builds a new mutable list holding the mapped main files followed by the mapped resources.
     * For example, 2 files and 1 resource give 3 entries with the resource last, and null for both
     * gives an empty list. The two kinds differ only in the flag passed to FileMapper.
     */
    public final List mapAnnouncementFiles(List files, List resources) {
        List result = new ArrayList<>();
        List resourceFiles = null;
        Sequence fileSequence;
        Sequence mappedFileSequence;
        List mainFiles;
        // Local function class so the lazy sequence map can call FileMapper for each main file.
        final class MainFilesMapping extends Lambda implements Function1 {
            public MainFilesMapping() {
                super(1);
            }

            public final FileDbModel mapFile(FileModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Main files go through the default-argument form of mapFile, while resources
                // below pass true explicitly.
                return FileMapper.mapFile$default(AnnouncementMapper.getFileMapper(AnnouncementMapper.this), it, false, 2, null);
            }

            @Override
            public Object invoke(Object o) {
                return mapFile((FileModel) o);
            }
        }

        if (files != null && (fileSequence = CollectionsKt.asSequence(files)) != null
                && (mappedFileSequence = SequencesKt.map(fileSequence, new MainFilesMapping())) != null) {
            // toList runs the lazy mapping, so FileMapper is called here, once per file.
            mainFiles = SequencesKt.toList(mappedFileSequence);
        } else {
            mainFiles = null;
        }
        // Main files are added first, which fixes their place ahead of resources in the result.
        result.addAll(mainFiles == null ? CollectionsKt.emptyList() : mainFiles);

        if (resources != null) {
            Sequence resourceSequence = CollectionsKt.asSequence(resources);
            if (resourceSequence != null) {
                final class ResourceFilesMapping extends Lambda implements Function1 {
                    public ResourceFilesMapping() {
                        super(1);
                    }

                    public final FileDbModel mapFile(FileModel it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The true flag is the only thing that tells a resource apart from a main
                        // file once both are in one list.
                        return AnnouncementMapper.getFileMapper(AnnouncementMapper.this).mapFile(it, true);
                    }

                    @Override
                    public Object invoke(Object o) {
                        return mapFile((FileModel) o);
                    }
                }

                Sequence mappedResourceSequence = SequencesKt.map(resourceSequence, new ResourceFilesMapping());
                if (mappedResourceSequence != null) {
                    resourceFiles = SequencesKt.toList(mappedResourceSequence);
                }
            }
        }
        // A null resource list adds nothing, so the result then holds only the main files.
        result.addAll(resourceFiles == null ? CollectionsKt.emptyList() : resourceFiles);
        return result;
    }
}
