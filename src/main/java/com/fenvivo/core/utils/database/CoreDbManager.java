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
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.g;
import com.raizlabs.android.dbflow.sql.language.p;
import com.raizlabs.android.dbflow.sql.language.q;
import com.raizlabs.android.dbflow.structure.b.a.e;
import com.raizlabs.android.dbflow.structure.b.a.f;

import java.util.List;

public class CoreDbManager {

    private static CoreDbManager instance;
    private com.raizlabs.android.dbflow.config.d database;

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

    public com.raizlabs.android.dbflow.config.d getDatabase() {
        if (database == null) {
            database = FlowManager.c(CoreAppDatabase.class);
        }
        return database;
    }

    public void createTables() {
        g.a(
                CoreLoginAccountsHeadersBean.class,
                CoreLoginUserInfoBean.class,
                CoreSessionBean.class,
                CoreFakeUserInfoBean.class
        );
        createMediaTables();
    }

    public void deleteUserData(String userId) {
        g.a(CoreLoginAccountsHeadersBean.class, CoreLoginAccountsHeadersBean_Table.userId.a(userId));

        g.a(CoreLoginUserInfoBean.class, CoreLoginUserInfoBean_Table.userId.a(userId));

        g.a(CoreSessionBean.class, CoreSessionBean_Table.insUserId.a(userId));

        g.a(CoreFakeUserInfoBean.class, CoreFakeUserInfoBean_Table.userId.a(userId));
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
        return q.a().a(CoreLoginAccountsHeadersBean.class)
                .a(CoreLoginAccountsHeadersBean_Table.userId.a(userId))
                .e();
    }

    public String getCsrfToken(String userId) {
        CoreLoginAccountsHeadersBean bean = q.a(CoreLoginAccountsHeadersBean_Table.csrfToken)
                .a(CoreLoginAccountsHeadersBean.class)
                .a(CoreLoginAccountsHeadersBean_Table.userId.a(userId))
                .e();
        if (bean != null) {
            return bean.getCsrfToken();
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
                g.a(CoreVipLikeInfoBean.class, CoreVipLikeInfoBean_Table.insUserId.a(userId));
            }
            CoreVipFollowInfoBean followVipInfo = session.getFollowVipInfo();
            if (followVipInfo != null) {
                followVipInfo.setInsUserId(userId);
            } else {
                g.a(CoreVipFollowInfoBean.class, CoreVipFollowInfoBean_Table.insUserId.a(userId));
            }
            session.save();
            EventBusHelper.post("UPDATE_SESSION_SUCCESS", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateBalance(String userId, long balance, long groupBalance) {
        q.a(CoreSessionBean.class)
                .a(CoreSessionBean_Table.balance.a(balance)
                        , CoreSessionBean_Table.groupBalance.a(groupBalance))
                .a(CoreSessionBean_Table.insUserId.a(userId))
                .g()
                .b();
    }


    public CoreVipFollowInfoBean getVipFollowInfo(String insUserId) {
        return q.a()
                .a(CoreVipFollowInfoBean.class)
                .a(CoreVipFollowInfoBean_Table.insUserId.a(insUserId))
                .e();
    }

    public CoreVipLikeInfoBean getVipLikeInfo(String insUserId) {
        return q.a()
                .a(CoreVipLikeInfoBean.class)
                .a(CoreVipLikeInfoBean_Table.insUserId.a(insUserId))
                .e();
    }

    public void loadSessionAsync(String userId, f.d<CoreSessionBean> onResultListener, com.raizlabs.android.dbflow.structure.b.a.g.b onErrorListener) {
        q.a()
                .a(CoreSessionBean.class)
                .a(CoreSessionBean_Table.insUserId.a(userId))
                .g().a(onResultListener).a(onErrorListener).b();
    }

    public CoreSessionBean getSession(String insUserId) {
        return q.a()
                .a(CoreSessionBean.class)
                .a(CoreSessionBean_Table.insUserId.a(insUserId))
                .e();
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
        return q.a().a(CoreFakeUserInfoBean.class)
                .a(CoreFakeUserInfoBean_Table.userId.a(userId))
                .e();
    }

    public void loadFakeUserAsync(String userId, f.d<CoreFakeUserInfoBean> onResultListener, com.raizlabs.android.dbflow.structure.b.a.g.b onErrorListener) {
        q.a().a(CoreFakeUserInfoBean.class)
                .a(CoreFakeUserInfoBean_Table.userId.a(userId))
                .g().a(onResultListener).a(onErrorListener).b();
    }

    public CoreFakeUserInfoBean getFakeUserName(String userId) {
        return q.a(CoreFakeUserInfoBean_Table.userName)
                .a(CoreFakeUserInfoBean.class)
                .a(CoreFakeUserInfoBean_Table.userId.a(userId))
                .e();
    }

    public void loadFakeUsersAsync(f.c<CoreFakeUserInfoBean> onResultListener, com.raizlabs.android.dbflow.structure.b.a.g.b onErrorListener) {
        q.a()
                .a(CoreFakeUserInfoBean.class)
                .a(CoreFakeUserInfoBean_Table.updateTime, false)
                .g()
                .a(onResultListener).a(onErrorListener).b();
    }

    /**价目表相关操作*/
    public void saveBuyItems(List<CoreBuyItemBean> buyItemList) {
        try {
            g.a(CoreBuyItemBean.class, new p[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getDatabase().a(new e.a(new e.c<CoreBuyItemBean>() {
                @Override
                public void a(CoreBuyItemBean model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
                    model.save();
                }
            }).a(buyItemList).a())
                    .a(new com.raizlabs.android.dbflow.structure.b.a.g.c() {
                        @Override
                        public void a(com.raizlabs.android.dbflow.structure.b.a.g transaction) {
                            LogUtils.info("save iap success");
                            EventBusHelper.post("FETCH_IAP_ITEM_SUCCESS", null);
                        }
                    })
                    .a().b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CoreBuyItemBean getBuyItem(String itemType, String iapId) {
        return q.a()
                .a(CoreBuyItemBean.class)
                .a(CoreBuyItemBean_Table.iapId.a(iapId.trim()))
                .a(CoreBuyItemBean_Table.itemType.a(itemType))
                .e();
    }

    public void loadBuyItemsAsync(CoreBuyItemVarietyEnum buyItemVarietyEnum, f.c<CoreBuyItemBean> onResultListener, com.raizlabs.android.dbflow.structure.b.a.g.b onErrorListener) {
        q.a()
                .a(CoreBuyItemBean.class)
                .a(CoreBuyItemBean_Table.itemType.a(buyItemVarietyEnum.getItemType()))
                .a(CoreBuyItemBean_Table.itemCount, true)
                .g().a(onResultListener).a(onErrorListener).b();
    }

    /**用户已登录的媒体列表相关操作*/
    public void saveUserNameMedia(List<CoreInsUserMediaInfoByUserNameNodeBean> usernameMediaList) {
        try {
            getDatabase().a(new e.a(new e.c<CoreInsUserMediaInfoByUserNameNodeBean>() {
                @Override
                public void a(CoreInsUserMediaInfoByUserNameNodeBean model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
                    model.save();
                }
            })
                    .a(usernameMediaList)
                    .a())
                    .a(new com.raizlabs.android.dbflow.structure.b.a.g.c() {
                        @Override
                        public void a(com.raizlabs.android.dbflow.structure.b.a.g transaction) {
                            EventBusHelper.post("CORE_SAVE_USERNAME_LOGINED_MEDIA_SUCCESS", null);
                        }
                    })
                    .a(new com.raizlabs.android.dbflow.structure.b.a.g.b() {
                        @Override
                        public void a(com.raizlabs.android.dbflow.structure.b.a.g transaction, Throwable error) {
                            EventBusHelper.post("SAVE_USERNAME_LOGINED_MEDIA_FAILED", null);
                        }
                    })
                    .a().b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadUserNameMediaAsync(String userId, f.c<CoreInsUserMediaInfoByUserNameNodeBean> onResultListener, com.raizlabs.android.dbflow.structure.b.a.g.b onErrorListener) {
        q.a()
                .a(CoreInsUserMediaInfoByUserNameNodeBean.class)
                .a(CoreInsUserMediaInfoByUserNameNodeBean_Table.userId.a(userId))
                .a(CoreInsUserMediaInfoByUserNameNodeBean_Table.taken_at_timestamp, false)
                .g().a(onResultListener).a(onErrorListener).b();
    }

    /**用户媒体信息相关操作*/
    public void createMediaTables() {
        g.a(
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
                        getDatabase().a(new e.a(new e.c<CoreUserInsLikerBean>() {
                            @Override
                            public void a(CoreUserInsLikerBean model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
                                model.save();
                            }
                        }).a(likerList).a()).a().b();
                    }
                    List<CoreUserInsPreviewCommentsBean> previewCommentList = mediaItemBean.getPreview_comments();
                    if (previewCommentList != null && !previewCommentList.isEmpty()) {
                        for (CoreUserInsPreviewCommentsBean previewCommentsBean : previewCommentList) {
                            previewCommentsBean.setId(mediaNodeId);
                        }
                        getDatabase().a(new e.a(new e.c<CoreUserInsPreviewCommentsBean>() {
                            @Override
                            public void a(CoreUserInsPreviewCommentsBean model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
                                model.save();
                            }
                        }).a(previewCommentList).a()).a().b();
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
                            getDatabase().a(new e.a(new e.c<CoreUserInsCandidatesBean>() {
                                @Override
                                public void a(CoreUserInsCandidatesBean model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
                                    model.save();
                                }
                            }).a(candidateList).a()).a().b();
                        }
                    }

                }
            }
            getDatabase().a(
                    new e.a(
                            new e.c<CoreUserInsMediaItemBean>() {
                                @Override
                                public void a(CoreUserInsMediaItemBean model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
                                    model.save();
                                }
                            }
                    ).a(mediaItemBeanList).a()
            ).a().b();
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
        return q.a(CoreUserInsMediaItemBean_Table.like_count)
                .a(CoreUserInsMediaItemBean.class)
                .a(CoreUserInsMediaItemBean_Table.id.a(id))
                .b(CoreUserInsMediaItemBean_Table.pk.a(pk))
                .e();
    }

    public void loadMediaItemAsync(String id, long pk, f.d<CoreUserInsMediaItemBean> onResultListener, com.raizlabs.android.dbflow.structure.b.a.g.b onErrorListener) {
        q.a(CoreUserInsMediaItemBean_Table.like_count)
                .a(CoreUserInsMediaItemBean.class)
                .a(CoreUserInsMediaItemBean_Table.pk.a(pk))
                .b(CoreUserInsMediaItemBean_Table.id.a(id))
                .g().a(onResultListener).a(onErrorListener).b();

    }

    /**优惠数据相关操作*/
    public void savePromotionResult(final String userId, CorePromotionResultBean promotionResultBean) {
        g.a(new Class[]{CorePromotionItemIapsBean.class});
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
                    getDatabase().a(new e.a(new e.c<CorePromotionItemIapsBean>() {
                        @Override
                        public void a(CorePromotionItemIapsBean model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
                            model.save();
                        }
                    }).a(promotionItemIapsBeanList).a()).a().b();
                }
            }
            getDatabase().a(new e.a(new e.c<CorePromotionItemBean>() {
                @Override
                public void a(CorePromotionItemBean model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
                    model.save();
                }
            }).a(promotionItemBeanList).a()).a(new com.raizlabs.android.dbflow.structure.b.a.g.c() {
                @Override
                public void a(com.raizlabs.android.dbflow.structure.b.a.g transaction) {
                    // remove this user's promotions that were not refreshed by this save
                    g.a(CorePromotionItemBean.class,
                            CorePromotionItemBean_Table.userId.a(userId),
                            CorePromotionItemBean_Table.updateTime.b(updateTime - 60000));
                }
            }).a().b();
        }
    }

    public void loadPromotionsAsync(final String userId, final long promType, f.c<CorePromotionItemBean> onResultListener, com.raizlabs.android.dbflow.structure.b.a.g.b onErrorListener) {
        q.a()
                .a(CorePromotionItemBean.class)
                .a(CorePromotionItemBean_Table.userId.a(userId))
                .a(CorePromotionItemBean_Table.promType.a(promType))

                .a(CorePromotionItemBean_Table.savedTime, true)
                .g().a(onResultListener).a(onErrorListener).b();
    }

    public void loadPromotionIapsAsync(final long promotionId, final String promotionIapId, f.d<CorePromotionItemIapsBean> onResultListener, com.raizlabs.android.dbflow.structure.b.a.g.b onErrorListener) {
        q.a()
                .a(CorePromotionItemIapsBean.class)
                .a(CorePromotionItemIapsBean_Table.promotionId.a(promotionId))
                .a(CorePromotionItemIapsBean_Table.promIapId.a(promotionIapId))
                .g().a(onResultListener).a(onErrorListener).b();
    }

    public long getPromotionSavedTime(long promotionItemId, String userId) {
        CorePromotionItemBean bean = q.a(CorePromotionItemBean_Table.savedTime)
                .a(CorePromotionItemBean.class)
                .a(CorePromotionItemBean_Table.id.a(promotionItemId))
                .a(CorePromotionItemBean_Table.userId.a(userId))
                .e();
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
        return q.a()
                .a(CoreInsFriendShipBean.class)
                .a(CoreInsFriendShipBean_Table.myUserId.a(myUserId))
                .a(CoreInsFriendShipBean_Table.yourUserId.a(yourUserId))
                .e();
    }
}
