/*
 * Maps messages from the network model to database rows, and from rows to the domain article
 * model, handing users to UserMapper and attachments to FileMapper. On the way in, files and
 * resources are merged into one attachment list, with resources mapped by passing true to
 * FileMapper, and two nullable recipient sources are reduced to one list. On the way out, each
 * stored user and attachment is converted back one by one, and null lists stay null. The caller
 * supplies the folder type when storing, and it is read back from the row when converting.
 */
package app.mapper;

import app.db.model.FileDbModel;
import app.db.model.MessageDbModel;
import app.db.model.UserDbModel;
import app.messages.ArticleModel;
import app.messages.MessageFolderType;
import app.user.model.User;
import com.tornetra.data.model.FileModel;
import com.tornetra.data.model.MessageModel;
import com.tornetra.data.model.UserModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MessageMapper {
    public final UserMapper userMapper;
    public final FileMapper fileMapper;

    public MessageMapper(UserMapper userMapper, FileMapper fileMapper) {
        this.userMapper = userMapper;
        this.fileMapper = fileMapper;
    }

    /**
     * Static accessor for the file mapper, used by the local mapping functions in mapFiles.
     */
    public static final FileMapper getFileMapper(MessageMapper messageMapper) {
        return messageMapper.fileMapper;
    }

    /**
     * Returns a new mutable list with all mapped files first and all mapped resources after them.
     * Either input may be null and then adds nothing, so two null inputs give an empty list.
     * Example: two files and one resource give three rows, and the last one is mapped with the
     * resource flag set.
     */
    public final List<FileDbModel> mapFiles(List<FileModel> filesModel, List<FileModel> resourceModels) {
        final class FileToDb extends Lambda<FileDbModel> implements Function1<FileModel, FileDbModel> {
            FileToDb() {
                super(1);
            }

            @Override
            public final FileDbModel invoke(FileModel it) {
                // the resource flag keeps its default value
                return FileMapper.mapFile$default(MessageMapper.getFileMapper(MessageMapper.this), it, false, 2, null);
            }
        }

        Sequence fileSequence;
        Sequence mappedFiles;
        final class ResourceToDb extends Lambda<FileDbModel> implements Function1<FileModel, FileDbModel> {
            ResourceToDb() {
                super(1);
            }

            @Override
            public final FileDbModel invoke(FileModel it) {
                // Resources are mapped with the flag passed as true, unlike plain files.
                return MessageMapper.getFileMapper(MessageMapper.this).mapFile(it, true);
            }
        }

        List fileList;
        List files = new ArrayList();
        if (filesModel != null && (fileSequence = CollectionsKt.asSequence(filesModel)) != null && (mappedFiles = SequencesKt.map(fileSequence, new FileToDb())) != null) {
            // toList consumes the lazy sequence right away, so each file is mapped exactly once
            // here.
            fileList = SequencesKt.toList(mappedFiles);
        } else {
            fileList = null;
        }
        if (fileList == null) {
            fileList = CollectionsKt.emptyList();
        }
        files.addAll(fileList);
        List resources = null;
        if (resourceModels != null) {
            Sequence resourceSequence = CollectionsKt.asSequence(resourceModels);
            Sequence mappedResources = resourceSequence != null ? SequencesKt.map(resourceSequence, new ResourceToDb()) : null;
            if (mappedResources != null) {
                resources = SequencesKt.toList(mappedResources);
            }
        }
        if (resources == null) {
            resources = CollectionsKt.emptyList();
        }
        files.addAll(resources);
        return files;
    }

    public final MessageDbModel mapMessage(MessageModel model, MessageFolderType messageFolderType) {
        UserDbModel userDbModel;
        String messageId = model.getId();
        String subject = model.getSubject();
        String text = model.getText();
        String shortText = model.getShortText();
        Date date = model.getDate();
        UserModel userFrom = model.getUserFrom();
        List list = null;
        if (userFrom != null) {
            userDbModel = this.userMapper.mapUser(userFrom);
        } else {
            userDbModel = null;
        }
        // Recipients come from usersTo, falling back to recipients only when usersTo is null. If
        // both are null, the stored list is null, not empty.
        Iterable iterable = model.getUsersTo();
        if (iterable == null) {
            iterable = model.getRecipients();
        }
        if (iterable != null) {
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object obj : iterable) {
                List list2 = list;
                list2.add(this.userMapper.mapUser((UserModel) obj));
            }
        }
        // The read flag is the inverse of the unread flag. The attachment flag is set when either
        // files or resources are reported, whether or not the attachment lists themselves are
        // present.
        return new MessageDbModel(messageId, subject, text, shortText, date, userDbModel, list, !model.isUnread(), model.getHasFiles() || model.getHasResources(), messageFolderType, mapFiles(model.getFiles(), model.getResources()));
    }

    /**
     * from must be non-null; every message gets the same folder type.
     */
    public final List<MessageDbModel> mapMessages(List<MessageModel> from, MessageFolderType messageFolderType) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (MessageModel messageModel : from) {
            arrayList.add(mapMessage(messageModel, messageFolderType));
        }
        return arrayList;
    }

    public final ArticleModel toMessage(MessageDbModel model) {
        User user;
        ArrayList users;
        ArrayList attachments = null;
        String messageId = model.getMessageId();
        String subject = model.getSubject();
        String text = model.getText();
        String shortText = model.getShortText();
        Date date = model.getDate();
        UserDbModel userFrom = model.getUserFrom();
        if (userFrom != null) {
            user = this.userMapper.mapUserToDomain(userFrom);
        } else {
            user = null;
        }
        Iterable<UserDbModel> usersTo = model.getUsersTo();
        if (usersTo != null) {
            users = new ArrayList(CollectionsKt.collectionSizeOrDefault(usersTo, 10));
            for (UserDbModel userDbModel : usersTo) {
                users.add(this.userMapper.mapUserToDomain(userDbModel));
            }
        } else {
            users = null;
        }
        boolean isRead = model.isRead();
        boolean hasFilesOrResources = model.getHasFilesOrResources();
        MessageFolderType messageFolderType = model.getMessageFolderType();
        Iterable<FileDbModel> filesAndResources = model.getFilesAndResources();
        // A row with no attachment list gives a null attachment list, like the null handling of
        // recipients above.
        if (filesAndResources != null) {
            attachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(filesAndResources, 10));
            for (FileDbModel fileDbModel : filesAndResources) {
                attachments.add(this.fileMapper.mapAttachment(fileDbModel));
            }
        }
        return new ArticleModel(messageId, subject, text, shortText,
                date, user, users, isRead, hasFilesOrResources,
                messageFolderType, attachments);
    }

    /**
     * from must be non-null; the order is kept.
     */
    public final List<ArticleModel> toMessages(List<MessageDbModel> from) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (MessageDbModel messageDbModel : from) {
            arrayList.add(toMessage(messageDbModel));
        }
        return arrayList;
    }
}
