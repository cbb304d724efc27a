/*
 * Converts message models into ArticleItem views. mapModel copies the plain fields, maps the
 * author and each recipient through UserViewMapper, and maps each attached file through
 * FileViewMapper. mapModels applies it to a whole list.
 */
package app.diary.mapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.journal.model.FileEntity;
import app.messages.ArticleModel;
import app.messages.MessageFolderType;
import app.user.model.User;
import app.views.ArticleItem;

public final class ModelViewMapper {
  public final UserViewMapper userViewMapper;

  public final FileViewMapper fileViewMapper;

  public ModelViewMapper(final UserViewMapper userViewMapper,
                         final FileViewMapper fileViewMapper) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userViewMapper, "userViewMapper");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewMapper, "fileViewMapper");
    this.userViewMapper = userViewMapper;
    this.fileViewMapper = fileViewMapper;
  }

  /**
   * A null author, recipient list or file list stays null in the ArticleItem instead of becoming
   * empty, so code that reads those three fields must allow null. Recipients and attachments keep
   * their input order.
   */
  public final ArticleItem mapModel(final ArticleModel model) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
    String title = model.getTitle();
    String subject = model.getSubject();
    String text = model.getText();
    String sender = model.getSender();
    Date date = model.getDate();
    User author = model.getAuthor();
    app.views.User userData = (author != null) ? this.userViewMapper.toUserView(author) : null;
    List<app.views.User> mappedRecipients = null;
    Iterable recipients = model.getRecipients();
    if (recipients != null) {
      List<app.views.User> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(recipients, 10));
      for (Object element : recipients) {
        User user = (User) element;
        destination.add(this.userViewMapper.toUserView(user));
      }
      mappedRecipients = destination;
    }
    // The read and important flags and the folder type are copied unchanged.
    boolean read = model.isRead();
    boolean important = model.isImportant();
    MessageFolderType folderType = model.getFolderType();
    Iterable files = model.getFiles();
    List mappedAttachments = null;
    if (files != null) {
      // The list is raw-typed, so its elements are whatever FileViewMapper.toViewModel returns.
      List destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(files, 10));
      for (Object element : files) {
        FileEntity fileModel = (FileEntity) element;
        destination.add(this.fileViewMapper.toViewModel(fileModel));
      }
      mappedAttachments = destination;
    }
    return new ArticleItem(title, subject, text, sender, date, userData, mappedRecipients, read, important, folderType, mappedAttachments);
  }

  /**
   * A null list gives an empty list; otherwise there is one ArticleItem per model, in order.
   */
  public final List<ArticleItem> mapModels(final List<ArticleModel> models) {
    List<ArticleItem> list;
    if (models != null) {
      List<ArticleItem> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
      for (Object item : models) {
        ArticleModel model = (ArticleModel) item;
        destination.add(ModelViewMapper.this.mapModel(model));
      }
      list = destination;
    } else {
      list = kotlin.collections.CollectionsKt.emptyList();
    }
    return list;
  }
}
