package app.repository;

import app.user.model.User;

public final class RecipientNameFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RecipientNameFormatter INSTANCE = new RecipientNameFormatter();

    public RecipientNameFormatter() {
        super(1);
    }

    public final CharSequence invoke(User user) {
        return user.getId();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((User) o);
    }
}
