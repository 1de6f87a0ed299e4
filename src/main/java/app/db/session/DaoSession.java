/*
 * Builds the session's four DAOs from a shared map of table configs and registers each one against
 * an entity class, so the typed getters and AbstractDaoSession's lookup by entity class reach the
 * same DAO. Each config is cloned before its identity scope is set. Cloning leaves the passed map
 * untouched and gives this session its own entity cache of the given type. The map must hold all
 * four DAO classes: a missing key makes get return null, and the clone call then throws.
 */
package app.db.session;

import com.greendao.gen.CardListDaoDao;
import com.greendao.gen.CircleListDaoDao;
import com.greendao.gen.ConversationDaoDao;
import com.greendao.gen.MessageListDaoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per table for a single database connection.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each field is set once in the constructor, and the matching getter returns that same
     * instance.
     */
    public final CardListDaoDao cardListDaoDao;
    public final CircleListDaoDao circleListDaoDao;
    public final ConversationDaoDao conversationDaoDao;
    public final MessageListDaoDao messageListDaoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The clone is needed because initIdentityScope on the shared config would change the
        // map's entry, and every session built from that map would then share one cache.
        DaoConfig cardConfig = daoConfigMap.get(CardListDaoDao.class).clone();
        cardConfig.initIdentityScope(type);
        DaoConfig circleConfig = daoConfigMap.get(CircleListDaoDao.class).clone();
        circleConfig.initIdentityScope(type);
        DaoConfig conversationConfig = daoConfigMap.get(ConversationDaoDao.class).clone();
        conversationConfig.initIdentityScope(type);
        DaoConfig messageConfig = daoConfigMap.get(MessageListDaoDao.class).clone();
        messageConfig.initIdentityScope(type);

        // The DAOs are built only after their configs carry a scope, since each DAO takes its
        // scope from the config it is given.
        cardListDaoDao = new CardListDaoDao(cardConfig, this);
        circleListDaoDao = new CircleListDaoDao(circleConfig, this);
        conversationDaoDao = new ConversationDaoDao(conversationConfig, this);
        messageListDaoDao = new MessageListDaoDao(messageConfig, this);

        // registerDao keys a DAO by entity class, so generic session calls on an entity go to the
        // DAO paired here; for example, a FriendMatch goes to cardListDaoDao.
        registerDao(app.model.FriendMatch.class, cardListDaoDao);
        registerDao(app.model.MatchDetail.class, circleListDaoDao);
        registerDao(app.model.MatchRecord.class, conversationDaoDao);
        registerDao(app.model.UserDetail.class, messageListDaoDao);
    }

    public CardListDaoDao getCardListDaoDao() {
        return cardListDaoDao;
    }

    public CircleListDaoDao getCircleListDaoDao() {
        return circleListDaoDao;
    }

    public ConversationDaoDao getConversationDaoDao() {
        return conversationDaoDao;
    }

    public MessageListDaoDao getMessageListDaoDao() {
        return messageListDaoDao;
    }
}
