/*
 * Holds one message for the message screen. onFirstViewAttach loads it once by id and folder,
 * keeps the mapped item in message and shows it. The reply actions read that kept item, so they do
 * nothing until the load has succeeded. All navigation goes through the router: replies to the
 * send screen, links as OpenLinkAction, and back as exit.
 */
package com.tornetra.client.feature.messageinfo.presenter;

import app.dates.DateParser;
import app.diary.mapper.ModelViewMapper;
import app.journal.model.DataWithException;
import app.message.usecase.MessageByIdUseCase;
import app.messages.ArticleModel;
import app.messages.MessageFolderType;
import app.navigation.OpenLinkAction;
import app.navigation.SendMessageScreen;
import app.views.ArticleItem;
import app.views.User;

import com.tornetra.client.base.BaseNotificationPresenter;

import java.util.ArrayList;
import java.util.List;

import messageinfo.MessageInfoView;

import model.SendMessageType;

import moxy.InjectViewState;

/**
 * Loads one message from its folder and shows it; a reply or a reply to all opens the send screen
 * with the message quoted, a link of the message opens in the browser.
 */
@InjectViewState
public final class MessageInfoPresenter extends BaseNotificationPresenter<MessageInfoView> {
    public final String messageId;
    public final MessageFolderType folder;
    public final MessageByIdUseCase getMessageByIdUseCase;
    public final ModelViewMapper viewMapper;
    public final DateParser dateParser;
    /**
     * Null until the load succeeds; reply checks it before building anything.
     */
    public ArticleItem message;

    public MessageInfoPresenter(String messageId, MessageFolderType folder, MessageByIdUseCase getMessageByIdUseCase,
                                ModelViewMapper viewMapper, DateParser dateParser) {
        this.messageId = messageId;
        this.folder = folder;
        this.getMessageByIdUseCase = getMessageByIdUseCase;
        this.viewMapper = viewMapper;
        this.dateParser = dateParser;
    }

    @Override
    public void onFirstViewAttach() {
        // Runs only on the first attach, so a view that attaches again does not start a new load.
        getDisposables().add(getMessageByIdUseCase.execute(new MessageByIdUseCase.Params(messageId, folder))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getViewState().showProgress())
                .doFinally(() -> getViewState().hideProgress())
                .subscribe(result -> {
                    // A message from the cache comes with the error that kept the server's copy away.
                    DataWithException data = (DataWithException) result;
                    // Kept before it is shown, so a reply tapped later quotes this mapped item.
                    message = viewMapper.mapModel((ArticleModel) data.getData());
                    getViewState().showMessage(message);
                    if (data.getException() != null) {
                        getErrorHandler().handle((Throwable) data.getException());
                    }
                }, error -> getErrorHandler().handle((Throwable) error)));
    }

    public final void onReplyClick() {
        reply(false);
    }

    public final void onReplyAllClick() {
        reply(true);
    }

    /** The reply quotes the sender, or the sender and all receivers, with the subject, date and text. */
    public final void reply(boolean toAll) {
        // A tap before the message has loaded does nothing.
        if (message == null) {
            return;
        }
        // For example, with sender A and receivers B and C, a reply gets "A" and a reply to all
        // gets "A, B, C"; with no sender, only receivers can appear.
        List<String> names = new ArrayList<>();
        if (message.getSender() != null) {
            names.add(message.getSender().getName());
        }
        if (toAll && message.getReceivers() != null) {
            for (Object receiver : message.getReceivers()) {
                names.add(((User) receiver).getName());
            }
        }
        // With no date the reply gets an empty date; otherwise it gets only the day and month.
        String date = message.getDate() == null ? "" : dateParser.format(message.getDate(), DateParser.DateFormat2.DAY_MONTH);
        // The full text is quoted when the message has one, and the short text otherwise.
        String text = message.getFullText() != null ? message.getFullText() : message.getText();
        getRouter().navigateTo(new SendMessageScreen(new SendMessageType.Reply(messageId, String.join(", ", names),
                message.getSubject(), date, text)));
    }

    public final void openUrl(String url) {
        getRouter().navigateTo(new OpenLinkAction(url));
    }

    public final void onBackPressed() {
        getRouter().exit();
    }
}
