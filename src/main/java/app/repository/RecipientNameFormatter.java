package app.repository;

import app.users.User;

public final class RecipientNameFormatter extends se.l_2 implements re.l_2 {
    public static final RecipientNameFormatter INSTANCE = new RecipientNameFormatter();

    public RecipientNameFormatter() {
        super(1);
    }

    public final CharSequence invoke(User user) {
        return user.getId();
    }

    @Override
    public Object k(Object o) {
        return invoke((User) o);
    }
}
