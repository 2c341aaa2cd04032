package com.fenvivo.core.utils.database;

import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.format.DateUtils;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CoreBuyItemBean_Table;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreFakeUserInfoBean_Table;
import com.fenvivo.core.bean.CoreInsFriendShipBean;
import com.fenvivo.core.bean.CoreInsFriendShipBean_Table;
import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean;
import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean_Table;
import com.fenvivo.core.bean.CoreLoginAccountsHeadersBean;
import com.fenvivo.core.bean.CoreLoginAccountsHeadersBean_Table;
import com.fenvivo.core.bean.CoreLoginUserInfoBean;
import com.fenvivo.core.bean.CoreLoginUserInfoBean_Table;
import com.fenvivo.core.bean.CorePromotionItemBean;
import com.fenvivo.core.bean.CorePromotionItemBean_Table;
import com.fenvivo.core.bean.CorePromotionItemIapsBean;
import com.fenvivo.core.bean.CorePromotionItemIapsBean_Table;
import com.fenvivo.core.bean.CorePromotionResultBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.bean.CoreSessionBean_Table;
import com.fenvivo.core.bean.CoreUserInsCandidatesBean;
import com.fenvivo.core.bean.CoreUserInsCommentUserBean;
import com.fenvivo.core.bean.CoreUserInsImageVersions2Bean;
import com.fenvivo.core.bean.CoreUserInsLikerBean;
import com.fenvivo.core.bean.CoreUserInsMediaBean;
import com.fenvivo.core.bean.CoreUserInsMediaItemBean;
import com.fenvivo.core.bean.CoreUserInsMediaItemBean_Table;
import com.fenvivo.core.bean.CoreUserInsPreviewCommentsBean;
import com.fenvivo.core.bean.CoreUserInsUserBean;
import com.fenvivo.core.bean.CoreVipFollowInfoBean;
import com.fenvivo.core.bean.CoreVipFollowInfoBean_Table;
import com.fenvivo.core.bean.CoreVipLikeInfoBean;
import com.fenvivo.core.bean.CoreVipLikeInfoBean_Table;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.UserSessionManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class CoreDbManager {

    private static CoreDbManager instance;
    private DatabaseDefinition database;

    private CoreDbManager() {

    }

    public static CoreDbManager getInstance() {
        if (instance == null) {
            synchronized (CoreDbManager.class) {
                instance = new CoreDbManager();
            }
        }
        return instance;
    }

    public DatabaseDefinition getDatabase() {
        if (database == null) {
            database = FlowManager.getDatabase(CoreAppDatabase.class);
        }
        return database;
    }

    public void createTables() {
        Delete.tables(
                CoreLoginAccountsHeadersBean.class,
                CoreLoginUserInfoBean.class,
                CoreSessionBean.class,
                CoreFakeUserInfoBean.class
        );
        createMediaTables();
    }

    public void deleteUserData(String userId) {
        Delete.table(CoreLoginAccountsHeadersBean.class, CoreLoginAccountsHeadersBean_Table.userId.eq(userId));

        Delete.table(CoreLoginUserInfoBean.class, CoreLoginUserInfoBean_Table.userId.eq(userId));

        Delete.table(CoreSessionBean.class, CoreSessionBean_Table.insUserId.eq(userId));

        Delete.table(CoreFakeUserInfoBean.class, CoreFakeUserInfoBean_Table.userId.eq(userId));
    }


    /**登录账号Header相关操作*/
    public CoreLoginAccountsHeadersBean saveLoginFromCookies(List<String> cookieList) {
        if (cookieList != null && !cookieList.isEmpty()) {
            CoreLoginAccountsHeadersBean bean = new CoreLoginAccountsHeadersBean();
            bean.setUserId(getCookieValue(cookieList, "ds_user_id=", true));
            bean.setUserIdString(getCookieValue(cookieList, "ds_user_id=", false));
            bean.setCsrfToken(getCookieValue(cookieList, "csrftoken=", false));
            bean.setDsUser(getCookieValue(cookieList, "ds_user=", false));
            bean.setMid(getCookieValue(cookieList, "mid=", false));
            bean.setSessionId(getCookieValue(cookieList, "sessionid=", false));
            bean.setCcode(getCookieValue(cookieList, "ccode=", false));
            bean.setRur(getCookieValue(cookieList, "rur=", false));
            bean.setCreateTime(System.currentTimeMillis());
            bean.setUpdateTime(System.currentTimeMillis());
            if (bean.getUserId()==null||bean.getSessionId()==null) {
                LogUtils.info(">>>>NO UserId or SessionId found from cookie, that's weird, try re-login");
                return null;
            }
            try {
                bean.async().save();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bean;
        }
        return null;
    }

    public static String getCookieValue(List<String> cookieList, String name, boolean tryInteger) {
        if (cookieList == null || cookieList.size() < 1) {
            return null;
        }
        for (String cookie : cookieList) {
            if (cookie.startsWith(name)) {
                int startIndex = name.length();
                int endIndex = cookie.indexOf(";");
                if (tryInteger) {
                    if (endIndex >= startIndex) {
                        String value = cookie.substring(startIndex, endIndex);
                        return value;
                    }
                } else {
                    return cookie.substring(startIndex);
                }
            }
        }
        return null;
    }

    public CoreLoginAccountsHeadersBean getLoginAccount(String userId) {
        return SQLite.select().from(CoreLoginAccountsHeadersBean.class)
                .where(CoreLoginAccountsHeadersBean_Table.userId.eq(userId))
                .querySingle();
    }

    public String getCsrfToken(String userId) {
        CoreLoginAccountsHeadersBean bean = SQLite.select(CoreLoginAccountsHeadersBean_Table.csrfToken)
                .from(CoreLoginAccountsHeadersBean.class)
                .where(CoreLoginAccountsHeadersBean_Table.userId.eq(userId))
                .querySingle();
        if (bean != null) {
            return bean.getCsrfToken();
        }
        return "";
    }

    /**
     * The session cookie saved for this account at login (still URL-encoded, as the cookie carries
     * it), or "" when none is saved.
     */
    public String getLoginToken(String userId) {
        CoreLoginAccountsHeadersBean bean = SQLite.select(CoreLoginAccountsHeadersBean_Table.sessionId)
                .from(CoreLoginAccountsHeadersBean.class)
                .where(CoreLoginAccountsHeadersBean_Table.userId.eq(userId))
                .querySingle();
        if (bean != null) {
            return bean.getSessionId();
        }
        return "";
    }

    /**用户主信息相关操作*/
    public void saveLoginUserInfo(CoreLoginUserInfoBean bean) {
        try {
            bean.async().save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**Session相关操作*/
    public void saveSession(CoreSessionBean session) {
        try {
            UserSessionManager.applySession(session);
            CoreVipLikeInfoBean likeVipInfo = session.getVipInfo();
            String userId = session.getInsUserId();
            if (likeVipInfo != null) {
                likeVipInfo.setInsUserId(userId);
            } else {
                Delete.table(CoreVipLikeInfoBean.class, CoreVipLikeInfoBean_Table.insUserId.eq(userId));
            }
            CoreVipFollowInfoBean followVipInfo = session.getFollowVipInfo();
            if (followVipInfo != null) {
                followVipInfo.setInsUserId(userId);
            } else {
                Delete.table(CoreVipFollowInfoBean.class, CoreVipFollowInfoBean_Table.insUserId.eq(userId));
            }
            session.save();
            EventBusHelper.post("UPDATE_SESSION_SUCCESS", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateBalance(String userId, long balance, long groupBalance) {
        SQLite.update(CoreSessionBean.class)
                .set(CoreSessionBean_Table.balance.eq(balance)
                        , CoreSessionBean_Table.groupBalance.eq(groupBalance))
                .where(CoreSessionBean_Table.insUserId.eq(userId))
                .async()
                .execute();
    }


    public CoreVipFollowInfoBean getVipFollowInfo(String insUserId) {
        return SQLite.select()
                .from(CoreVipFollowInfoBean.class)
                .where(CoreVipFollowInfoBean_Table.insUserId.eq(insUserId))
                .querySingle();
    }

    public CoreVipLikeInfoBean getVipLikeInfo(String insUserId) {
        return SQLite.select()
                .from(CoreVipLikeInfoBean.class)
                .where(CoreVipLikeInfoBean_Table.insUserId.eq(insUserId))
                .querySingle();
    }

    public void loadSessionAsync(String userId, QueryTransaction.QueryResultSingleCallback<CoreSessionBean> onResultListener, Transaction.Error onErrorListener) {
        SQLite.select()
                .from(CoreSessionBean.class)
                .where(CoreSessionBean_Table.insUserId.eq(userId))
                .async().querySingleResultCallback(onResultListener).error(onErrorListener).execute();
    }

    public CoreSessionBean getSession(String insUserId) {
        return SQLite.select()
                .from(CoreSessionBean.class)
                .where(CoreSessionBean_Table.insUserId.eq(insUserId))
                .querySingle();
    }

    /**FakeUser相关操作*/
    public void saveFakeUser(CoreFakeUserInfoBean fakeUserInfo) {
        try {
            fakeUserInfo.setUpdateTime(DateUtils.now());
            fakeUserInfo.async().save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CoreFakeUserInfoBean getFakeUser(String userId) {
        return SQLite.select().from(CoreFakeUserInfoBean.class)
                .where(CoreFakeUserInfoBean_Table.userId.eq(userId))
                .querySingle();
    }

    public void loadFakeUserAsync(String userId, QueryTransaction.QueryResultSingleCallback<CoreFakeUserInfoBean> onResultListener, Transaction.Error onErrorListener) {
        SQLite.select().from(CoreFakeUserInfoBean.class)
                .where(CoreFakeUserInfoBean_Table.userId.eq(userId))
                .async().querySingleResultCallback(onResultListener).error(onErrorListener).execute();
    }

    public CoreFakeUserInfoBean getFakeUserName(String userId) {
        return SQLite.select(CoreFakeUserInfoBean_Table.userName)
                .from(CoreFakeUserInfoBean.class)
                .where(CoreFakeUserInfoBean_Table.userId.eq(userId))
                .querySingle();
    }

    public void loadFakeUsersAsync(QueryTransaction.QueryResultListCallback<CoreFakeUserInfoBean> onResultListener, Transaction.Error onErrorListener) {
        SQLite.select()
                .from(CoreFakeUserInfoBean.class)
                .orderBy(CoreFakeUserInfoBean_Table.updateTime, false)
                .async()
                .queryListResultCallback(onResultListener).error(onErrorListener).execute();
    }

    /**价目表相关操作*/
    public void saveBuyItems(List<CoreBuyItemBean> buyItemList) {
        try {
            Delete.table(CoreBuyItemBean.class, new SQLOperator[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getDatabase().beginTransactionAsync(new ProcessModelTransaction.Builder(new ProcessModelTransaction.ProcessModel<CoreBuyItemBean>() {
                @Override
                public void processModel(CoreBuyItemBean model, DatabaseWrapper wrapper) {
                    model.save();
                }
            }).addAll(buyItemList).build())
                    .success(new Transaction.Success() {
                        @Override
                        public void onSuccess(Transaction transaction) {
                            LogUtils.info("save iap success");
                            EventBusHelper.post("FETCH_IAP_ITEM_SUCCESS", null);
                        }
                    })
                    .build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CoreBuyItemBean getBuyItem(String itemType, String iapId) {
        return SQLite.select()
                .from(CoreBuyItemBean.class)
                .where(CoreBuyItemBean_Table.iapId.eq(iapId.trim()))
                .and(CoreBuyItemBean_Table.itemType.eq(itemType))
                .querySingle();
    }

    public void loadBuyItemsAsync(CoreBuyItemVarietyEnum buyItemVarietyEnum, QueryTransaction.QueryResultListCallback<CoreBuyItemBean> onResultListener, Transaction.Error onErrorListener) {
        SQLite.select()
                .from(CoreBuyItemBean.class)
                .where(CoreBuyItemBean_Table.itemType.eq(buyItemVarietyEnum.getItemType()))
                .orderBy(CoreBuyItemBean_Table.itemCount, true)
                .async().queryListResultCallback(onResultListener).error(onErrorListener).execute();
    }

    /**用户已登录的媒体列表相关操作*/
    public void saveUserNameMedia(List<CoreInsUserMediaInfoByUserNameNodeBean> usernameMediaList) {
        try {
            getDatabase().beginTransactionAsync(new ProcessModelTransaction.Builder(new ProcessModelTransaction.ProcessModel<CoreInsUserMediaInfoByUserNameNodeBean>() {
                @Override
                public void processModel(CoreInsUserMediaInfoByUserNameNodeBean model, DatabaseWrapper wrapper) {
                    model.save();
                }
            })
                    .addAll(usernameMediaList)
                    .build())
                    .success(new Transaction.Success() {
                        @Override
                        public void onSuccess(Transaction transaction) {
                            EventBusHelper.post("CORE_SAVE_USERNAME_LOGINED_MEDIA_SUCCESS", null);
                        }
                    })
                    .error(new Transaction.Error() {
                        @Override
                        public void onError(Transaction transaction, Throwable error) {
                            EventBusHelper.post("SAVE_USERNAME_LOGINED_MEDIA_FAILED", null);
                        }
                    })
                    .build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadUserNameMediaAsync(String userId, QueryTransaction.QueryResultListCallback<CoreInsUserMediaInfoByUserNameNodeBean> onResultListener, Transaction.Error onErrorListener) {
        SQLite.select()
                .from(CoreInsUserMediaInfoByUserNameNodeBean.class)
                .where(CoreInsUserMediaInfoByUserNameNodeBean_Table.userId.eq(userId))
                .orderBy(CoreInsUserMediaInfoByUserNameNodeBean_Table.taken_at_timestamp, false)
                .async().queryListResultCallback(onResultListener).error(onErrorListener).execute();
    }

    /**用户媒体信息相关操作*/
    public void createMediaTables() {
        Delete.tables(
                CoreUserInsMediaBean.class,
                CoreUserInsMediaItemBean.class,
                CoreUserInsUserBean.class,
                CoreUserInsCandidatesBean.class,
                CoreUserInsCommentUserBean.class,
                CoreUserInsImageVersions2Bean.class,
                CoreUserInsLikerBean.class,
                CoreUserInsPreviewCommentsBean.class
        );
    }

    public void saveUserMedia(String userId, CoreUserInsMediaBean userInsMediaBean) {
        userInsMediaBean.setUserId(userId);
        List<CoreUserInsMediaItemBean> mediaItemBeanList = userInsMediaBean.getItems();
        if (mediaItemBeanList != null && !mediaItemBeanList.isEmpty()) {
            for (CoreUserInsMediaItemBean mediaItemBean : mediaItemBeanList) {
                if (mediaItemBean != null) {
                    mediaItemBean.setUserId(userId);
                    List<CoreUserInsLikerBean> likerList = mediaItemBean.getLikers();
                    String mediaNodeId = mediaItemBean.getId();
                    if (likerList != null && !likerList.isEmpty()) {
                        for (CoreUserInsLikerBean likerBean : likerList) {
                            if (likerBean != null) {
                                likerBean.setId(mediaNodeId);
                            }
                        }
                        getDatabase().beginTransactionAsync(new ProcessModelTransaction.Builder(new ProcessModelTransaction.ProcessModel<CoreUserInsLikerBean>() {
                            @Override
                            public void processModel(CoreUserInsLikerBean model, DatabaseWrapper wrapper) {
                                model.save();
                            }
                        }).addAll(likerList).build()).build().execute();
                    }
                    List<CoreUserInsPreviewCommentsBean> previewCommentList = mediaItemBean.getPreview_comments();
                    if (previewCommentList != null && !previewCommentList.isEmpty()) {
                        for (CoreUserInsPreviewCommentsBean previewCommentsBean : previewCommentList) {
                            previewCommentsBean.setId(mediaNodeId);
                        }
                        getDatabase().beginTransactionAsync(new ProcessModelTransaction.Builder(new ProcessModelTransaction.ProcessModel<CoreUserInsPreviewCommentsBean>() {
                            @Override
                            public void processModel(CoreUserInsPreviewCommentsBean model, DatabaseWrapper wrapper) {
                                model.save();
                            }
                        }).addAll(previewCommentList).build()).build().execute();
                    }
                    CoreUserInsImageVersions2Bean imageVersions2Bean = mediaItemBean.getImage_versions2();
                    if (imageVersions2Bean != null) {
                        imageVersions2Bean.setId(mediaNodeId);
                        List<CoreUserInsCandidatesBean> candidateList = imageVersions2Bean.getCandidates();
                        if (candidateList != null && !candidateList.isEmpty()) {
                            for (CoreUserInsCandidatesBean candidatesBean : candidateList) {
                                if (candidatesBean != null) {
                                    candidatesBean.setId(mediaNodeId);
                                }
                            }
                            getDatabase().beginTransactionAsync(new ProcessModelTransaction.Builder(new ProcessModelTransaction.ProcessModel<CoreUserInsCandidatesBean>() {
                                @Override
                                public void processModel(CoreUserInsCandidatesBean model, DatabaseWrapper wrapper) {
                                    model.save();
                                }
                            }).addAll(candidateList).build()).build().execute();
                        }
                    }

                }
            }
            getDatabase().beginTransactionAsync(
                    new ProcessModelTransaction.Builder(
                            new ProcessModelTransaction.ProcessModel<CoreUserInsMediaItemBean>() {
                                @Override
                                public void processModel(CoreUserInsMediaItemBean model, DatabaseWrapper wrapper) {
                                    model.save();
                                }
                            }
                    ).addAll(mediaItemBeanList).build()
            ).build().execute();
        }
        userInsMediaBean.async().save();
    }

    public CoreUserInsMediaItemBean getMediaItem(String id) {
        long pk = 0;
        try {
            pk = Long.parseLong(id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return SQLite.select(CoreUserInsMediaItemBean_Table.like_count)
                .from(CoreUserInsMediaItemBean.class)
                .where(CoreUserInsMediaItemBean_Table.id.eq(id))
                .or(CoreUserInsMediaItemBean_Table.pk.eq(pk))
                .querySingle();
    }

    public void loadMediaItemAsync(String id, long pk, QueryTransaction.QueryResultSingleCallback<CoreUserInsMediaItemBean> onResultListener, Transaction.Error onErrorListener) {
        SQLite.select(CoreUserInsMediaItemBean_Table.like_count)
                .from(CoreUserInsMediaItemBean.class)
                .where(CoreUserInsMediaItemBean_Table.pk.eq(pk))
                .or(CoreUserInsMediaItemBean_Table.id.eq(id))
                .async().querySingleResultCallback(onResultListener).error(onErrorListener).execute();

    }

    /**优惠数据相关操作*/
    public void savePromotionResult(final String userId, CorePromotionResultBean promotionResultBean) {
        Delete.tables(new Class[]{CorePromotionItemIapsBean.class});
        final long updateTime = DateUtils.now();
        CoreSessionStore.getInstance().setPromotionEnable(promotionResultBean.isIsPromotionEnable());
        List<CorePromotionItemBean> promotionItemBeanList = promotionResultBean.getPromotionList();
        if (promotionItemBeanList != null && !promotionItemBeanList.isEmpty()) {
            for (CorePromotionItemBean promotionItemBean : promotionItemBeanList) {
                promotionItemBean.setUserId(userId);
                promotionItemBean.setUpdateTime(updateTime);
                promotionItemBean.setSavedTime(getPromotionSavedTime(promotionItemBean.getId(), userId));
                List<CorePromotionItemIapsBean> promotionItemIapsBeanList = promotionItemBean.getProductPromotionIaps();
                if (promotionItemIapsBeanList != null && !promotionItemIapsBeanList.isEmpty()) {
                    for (CorePromotionItemIapsBean corePromotionItemIapsBean : promotionItemIapsBeanList) {
                        corePromotionItemIapsBean.setPromotionId(promotionItemBean.getId());
                    }
                    getDatabase().beginTransactionAsync(new ProcessModelTransaction.Builder(new ProcessModelTransaction.ProcessModel<CorePromotionItemIapsBean>() {
                        @Override
                        public void processModel(CorePromotionItemIapsBean model, DatabaseWrapper wrapper) {
                            model.save();
                        }
                    }).addAll(promotionItemIapsBeanList).build()).build().execute();
                }
            }
            getDatabase().beginTransactionAsync(new ProcessModelTransaction.Builder(new ProcessModelTransaction.ProcessModel<CorePromotionItemBean>() {
                @Override
                public void processModel(CorePromotionItemBean model, DatabaseWrapper wrapper) {
                    model.save();
                }
            }).addAll(promotionItemBeanList).build()).success(new Transaction.Success() {
                @Override
                public void onSuccess(Transaction transaction) {
                    // remove this user's promotions that were not refreshed by this save
                    Delete.table(CorePromotionItemBean.class,
                            CorePromotionItemBean_Table.userId.eq(userId),
                            CorePromotionItemBean_Table.updateTime.lessThan(updateTime - 60000));
                }
            }).build().execute();
        }
    }

    public void loadPromotionsAsync(final String userId, final long promType, QueryTransaction.QueryResultListCallback<CorePromotionItemBean> onResultListener, Transaction.Error onErrorListener) {
        SQLite.select()
                .from(CorePromotionItemBean.class)
                .where(CorePromotionItemBean_Table.userId.eq(userId))
                .and(CorePromotionItemBean_Table.promType.eq(promType))

                .orderBy(CorePromotionItemBean_Table.savedTime, true)
                .async().queryListResultCallback(onResultListener).error(onErrorListener).execute();
    }

    public void loadPromotionIapsAsync(final long promotionId, final String promotionIapId, QueryTransaction.QueryResultSingleCallback<CorePromotionItemIapsBean> onResultListener, Transaction.Error onErrorListener) {
        SQLite.select()
                .from(CorePromotionItemIapsBean.class)
                .where(CorePromotionItemIapsBean_Table.promotionId.eq(promotionId))
                .and(CorePromotionItemIapsBean_Table.promIapId.eq(promotionIapId))
                .async().querySingleResultCallback(onResultListener).error(onErrorListener).execute();
    }

    public long getPromotionSavedTime(long promotionItemId, String userId) {
        CorePromotionItemBean bean = SQLite.select(CorePromotionItemBean_Table.savedTime)
                .from(CorePromotionItemBean.class)
                .where(CorePromotionItemBean_Table.id.eq(promotionItemId))
                .and(CorePromotionItemBean_Table.userId.eq(userId))
                .querySingle();
        if (bean != null && bean.getSavedTime() > 0) {
            return bean.getSavedTime();
        }
        return 0;
    }

    /**Friendship相关操作*/
    public void saveFriendship(CoreInsFriendShipBean friendShipBean) {
        try {
            friendShipBean.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CoreInsFriendShipBean getFriendship(String myUserId, String yourUserId) {
        return SQLite.select()
                .from(CoreInsFriendShipBean.class)
                .where(CoreInsFriendShipBean_Table.myUserId.eq(myUserId))
                .and(CoreInsFriendShipBean_Table.yourUserId.eq(yourUserId))
                .querySingle();
    }
}
