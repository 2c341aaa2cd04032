package com.fenvivo.core.utils.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.bean.CoreVipFollowInfoBean;
import com.fenvivo.core.bean.CoreVipLikeInfoBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreDbManagerTest {

    private final CoreDbManager db = CoreDbManager.getInstance();
    private final Gson gson = new Gson();

    /** Field for field: every field of the bean and of the beans it holds, as JSON. */
    private void assertSameFields(Object expected, Object actual) {
        assertEquals(gson.toJson(expected), gson.toJson(actual));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSessionWithItsCheckInDiscountTrialAndVipRowsIsSavedReadUpdatedAndDeleted() {
        CoreSessionBean session = new CoreSessionBean();
        session.setUserId("alice");
        session.setInsUserId("1001");
        session.setSession("session-token");
        session.setBalance(120);
        session.setGroupBalance(30);
        session.setInviteUserAddCoins(50);
        session.setLike2Conins("1:2");
        session.setDiscountRate(0.8);
        CoreSessionBean.CheckinBean checkin = new CoreSessionBean.CheckinBean();
        checkin.setCheckedDays(3);
        checkin.setCheckinPhaseOneBase(5);
        checkin.setCheckinPahseTwoReward(7);
        checkin.setCheckinAvailable(true);
        session.setCheckin(checkin);
        CoreSessionBean.DiscoundsBean discounds = new CoreSessionBean.DiscoundsBean();
        discounds.setDiscoundsEnabled(true);
        discounds.setDiscoundsTypeId(2);
        discounds.setDiscoundsTimeLeft(3600);
        session.setDiscounds(discounds);
        CoreSessionBean.TrialInfoBean trial = new CoreSessionBean.TrialInfoBean();
        trial.setTrialFollowSize(10);
        trial.setHasTrialledFollow(1);
        session.setTrialInfo(trial);
        CoreVipLikeInfoBean likeVip = new CoreVipLikeInfoBean();
        likeVip.setVipType(1);
        likeVip.setVipEndTime(2000000000000L);
        likeVip.setVipPhotoLimit(3);
        session.setVipInfo(likeVip);
        CoreVipFollowInfoBean followVip = new CoreVipFollowInfoBean();
        followVip.setVipEndTime(2100000000000L);
        CoreVipFollowInfoBean.FollowVipTypeBean followType = new CoreVipFollowInfoBean.FollowVipTypeBean();
        followType.setVipTypeId(4);
        followType.setDuration(7);
        followType.setDescription("weekly");
        followVip.setFollowVipType(followType);
        session.setFollowVipInfo(followVip);

        db.saveSession(session);
        CoreSessionBean saved = db.getSession("1001");
        assertEquals("1001", saved.getVipInfo().getInsUserId());
        assertSameFields(session, saved);

        // saving again updates the rows; a VIP the session no longer has is deleted
        session.setBalance(80);
        checkin.setCheckedDays(4);
        followType.setDescription("renewed");
        session.setVipInfo(null);
        db.saveSession(session);
        assertSameFields(session, db.getSession("1001"));
        assertNull(db.getVipLikeInfo("1001"));
        assertEquals("renewed", db.getVipFollowInfo("1001").getFollowVipType().getDescription());

        db.updateBalance("1001", 70, 9);
        idle();
        List<CoreSessionBean> loaded = new ArrayList<>();
        db.loadSessionAsync("1001", (transaction, result) -> loaded.add(result), null);
        idle();
        assertEquals(70, loaded.get(0).getBalance());
        assertEquals(9, loaded.get(0).getGroupBalance());

        db.deleteUserData("1001");
        assertNull(db.getSession("1001"));
    }

    private static CoreBuyItemBean item(long id, CoreBuyItemVarietyEnum type, long count, String iapId, double total) {
        CoreBuyItemBean item = new CoreBuyItemBean(type.getItemType(), "", count, "", iapId, total / count, total, -1);
        item.setId(id);
        item.setProductId("app");
        return item;
    }

    private List<CoreBuyItemBean> load(CoreBuyItemVarietyEnum type) {
        List<CoreBuyItemBean> items = new ArrayList<>();
        db.loadBuyItemsAsync(type, (transaction, result) -> items.addAll(result), null);
        idle();
        return items;
    }

    @Test
    public void theBuyItemCatalogueIsSavedReadByTypeAndReplaced() {
        CoreBuyItemBean likes500 = item(1, CoreBuyItemVarietyEnum.LIKE_COINS, 500, "app.likes.500", 4.99);
        CoreBuyItemBean likes100 = item(2, CoreBuyItemVarietyEnum.LIKE_COINS, 100, "app.likes.100", 1.99);
        CoreBuyItemBean coins = item(3, CoreBuyItemVarietyEnum.COINS_MONEY, 600, "app.coins.600", 0.99);
        db.saveBuyItems(Arrays.asList(likes500, likes100, coins));
        idle();

        // one type only, fewest first
        assertSameFields(Arrays.asList(likes100, likes500), load(CoreBuyItemVarietyEnum.LIKE_COINS));
        assertSameFields(coins, db.getBuyItem(CoreBuyItemVarietyEnum.COINS_MONEY.getItemType(), " app.coins.600 "));

        // a new catalogue replaces the old one
        CoreBuyItemBean likes1000 = item(4, CoreBuyItemVarietyEnum.LIKE_COINS, 1000, "app.likes.1000", 7.99);
        db.saveBuyItems(Arrays.asList(likes1000));
        idle();
        assertSameFields(Arrays.asList(likes1000), load(CoreBuyItemVarietyEnum.LIKE_COINS));
        assertNull(db.getBuyItem(CoreBuyItemVarietyEnum.COINS_MONEY.getItemType(), "app.coins.600"));
    }
}
