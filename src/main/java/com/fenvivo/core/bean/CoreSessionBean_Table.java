package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.d;
import com.raizlabs.android.dbflow.sql.c_2;
import com.raizlabs.android.dbflow.sql.language.a.a_2;
import com.raizlabs.android.dbflow.sql.language.a.b;
import com.raizlabs.android.dbflow.sql.language.n;
import com.raizlabs.android.dbflow.sql.language.p;
import com.raizlabs.android.dbflow.sql.language.q;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.e;

/**
 * Table adapter for CoreSessionBean. The primary key is insUserId alone. Five related objects are
 * kept as key columns: checkin_id, discounds_id and trialInfo_id hold an id, while
 * vipInfo_insUserId and followVipInfo_insUserId hold an insUserId.
 */
public final class CoreSessionBean_Table extends e<CoreSessionBean> {
   /**
    * Each name string here must equal the column name in getCreationQuery and the cursor names
    * read in loadFromCursor.
    */
   public static final b<String> userId = new b<>(CoreSessionBean.class, "userId");
   public static final b<String> insUserId = new b<>(CoreSessionBean.class, "insUserId");
   public static final b<String> session = new b<>(CoreSessionBean.class, "session");
   public static final b<Long> balance = new b<>(CoreSessionBean.class, "balance");
   public static final b<Long> groupBalance = new b<>(CoreSessionBean.class, "groupBalance");
   public static final b<Long> followBalance = new b<>(CoreSessionBean.class, "followBalance");
   public static final b<Long> repostBalance = new b<>(CoreSessionBean.class, "repostBalance");
   public static final b<Long> managerBalance = new b<>(CoreSessionBean.class, "managerBalance");
   public static final b<Long> rankApp = new b<>(CoreSessionBean.class, "rankApp");
   public static final b<Long> viedoAd = new b<>(CoreSessionBean.class, "viedoAd");
   public static final b<Long> giftsBag = new b<>(CoreSessionBean.class, "giftsBag");
   public static final b<Long> rankAppGetCoins = new b<>(CoreSessionBean.class, "rankAppGetCoins");
   public static final b<Long> shareImageGetCoins = new b<>(CoreSessionBean.class, "shareImageGetCoins");
   public static final b<Long> downloadAppGetCoins = new b<>(CoreSessionBean.class, "downloadAppGetCoins");
   public static final b<Long> checkinBaseCoins = new b<>(CoreSessionBean.class, "checkinBaseCoins");
   public static final b<Long> checkinAddCoins = new b<>(CoreSessionBean.class, "checkinAddCoins");
   public static final b<Long> inviteUserAddCoins = new b<>(CoreSessionBean.class, "inviteUserAddCoins");
   public static final b<Long> videoScore = new b<>(CoreSessionBean.class, "videoScore");
   public static final b<Long> updateType = new b<>(CoreSessionBean.class, "updateType");
   public static final b<Long> serverTime = new b<>(CoreSessionBean.class, "serverTime");
   public static final b<Long> bannerUpdateTime = new b<>(CoreSessionBean.class, "bannerUpdateTime");
   public static final b<Long> commissionType = new b<>(CoreSessionBean.class, "commissionType");
   public static final b<Long> androidPayType = new b<>(CoreSessionBean.class, "androidPayType");
   public static final b<Long> oneLikeGetCoins = new b<>(CoreSessionBean.class, "oneLikeGetCoins");
   public static final b<String> like2Conins = new b<>(CoreSessionBean.class, "like2Conins");
   public static final b<Long> hasPrivatePhoto = new b<>(CoreSessionBean.class, "hasPrivatePhoto");
   public static final b<Long> oneFollowGetCoins = new b<>(CoreSessionBean.class, "oneFollowGetCoins");
   public static final b<Long> oneFollowConsumeCoins = new b<>(CoreSessionBean.class, "oneFollowConsumeCoins");
   public static final b<Long> likeTotalCount = new b<>(CoreSessionBean.class, "likeTotalCount");
   public static final b<Long> followTotalCount = new b<>(CoreSessionBean.class, "followTotalCount");
   public static final b<Long> checkin_id = new b<>(CoreSessionBean.class, "checkin_id");
   /**
    * This is the only REAL column. It is bound and read as a double, unlike the INTEGER columns
    * around it.
    */
   public static final b<Double> discountRate = new b<>(CoreSessionBean.class, "discountRate");
   public static final b<Long> discounds_id = new b<>(CoreSessionBean.class, "discounds_id");
   public static final b<Long> oneInviteSendCoins = new b<>(CoreSessionBean.class, "oneInviteSendCoins");
   public static final b<Long> trialInfo_id = new b<>(CoreSessionBean.class, "trialInfo_id");
   public static final b<String> vipInfo_insUserId = new b<>(CoreSessionBean.class, "vipInfo_insUserId");
   public static final b<String> followVipInfo_insUserId = new b<>(CoreSessionBean.class, "followVipInfo_insUserId");
   /**
    * viewType is the only Integer-typed column. It is read into an int in loadFromCursor, unlike
    * the long-valued columns.
    */
   public static final b<Integer> viewType = new b<>(CoreSessionBean.class, "viewType");
   /**
    * This order must match the column order in getCreationQuery and getCompiledStatementQuery. The
    * insert and update bind positions (userId = 1 ... viewType = 38) depend on it, so a column
    * inserted or moved here must move in every bind method too.
    */
   public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{userId, insUserId, session, balance, groupBalance, followBalance, repostBalance, managerBalance, rankApp, viedoAd, giftsBag, rankAppGetCoins, shareImageGetCoins, downloadAppGetCoins, checkinBaseCoins, checkinAddCoins, inviteUserAddCoins, videoScore, updateType, serverTime, bannerUpdateTime, commissionType, androidPayType, oneLikeGetCoins, like2Conins, hasPrivatePhoto, oneFollowGetCoins, oneFollowConsumeCoins, likeTotalCount, followTotalCount, checkin_id, discountRate, discounds_id, oneInviteSendCoins, trialInfo_id, vipInfo_insUserId, followVipInfo_insUserId, viewType};

   public CoreSessionBean_Table(d databaseDefinition) {
      super(databaseDefinition);
   }

   public final Class<CoreSessionBean> getModelClass() {
      return CoreSessionBean.class;
   }

   public final String getTableName() {
      return "`CoreSessionBean`";
   }

   public final CoreSessionBean newInstance() {
      return new CoreSessionBean();
   }

   public final b getProperty(String columnName) {
      // Cases compare against backtick-quoted names. Any name not listed, including a column of
      // another table, throws IllegalArgumentException.
      switch(c_2.b(columnName)) {
      case "`userId`":
         return userId;
      case "`insUserId`":
         return insUserId;
      case "`session`":
         return session;
      case "`balance`":
         return balance;
      case "`groupBalance`":
         return groupBalance;
      case "`followBalance`":
         return followBalance;
      case "`repostBalance`":
         return repostBalance;
      case "`managerBalance`":
         return managerBalance;
      case "`rankApp`":
         return rankApp;
      case "`viedoAd`":
         return viedoAd;
      case "`giftsBag`":
         return giftsBag;
      case "`rankAppGetCoins`":
         return rankAppGetCoins;
      case "`shareImageGetCoins`":
         return shareImageGetCoins;
      case "`downloadAppGetCoins`":
         return downloadAppGetCoins;
      case "`checkinBaseCoins`":
         return checkinBaseCoins;
      case "`checkinAddCoins`":
         return checkinAddCoins;
      case "`inviteUserAddCoins`":
         return inviteUserAddCoins;
      case "`videoScore`":
         return videoScore;
      case "`updateType`":
         return updateType;
      case "`serverTime`":
         return serverTime;
      case "`bannerUpdateTime`":
         return bannerUpdateTime;
      case "`commissionType`":
         return commissionType;
      case "`androidPayType`":
         return androidPayType;
      case "`oneLikeGetCoins`":
         return oneLikeGetCoins;
      case "`like2Conins`":
         return like2Conins;
      case "`hasPrivatePhoto`":
         return hasPrivatePhoto;
      case "`oneFollowGetCoins`":
         return oneFollowGetCoins;
      case "`oneFollowConsumeCoins`":
         return oneFollowConsumeCoins;
      case "`likeTotalCount`":
         return likeTotalCount;
      case "`followTotalCount`":
         return followTotalCount;
      case "`checkin_id`":
         return checkin_id;
      case "`discountRate`":
         return discountRate;
      case "`discounds_id`":
         return discounds_id;
      case "`oneInviteSendCoins`":
         return oneInviteSendCoins;
      case "`trialInfo_id`":
         return trialInfo_id;
      case "`vipInfo_insUserId`":
         return vipInfo_insUserId;
      case "`followVipInfo_insUserId`":
         return followVipInfo_insUserId;
      case "`viewType`":
         return viewType;
      default:
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
   }

   /**
    * Each related object that is not null has save called with the same wrapper. Null ones are
    * skipped, and the bind methods write null into their key column.
    */
   public final void saveForeignKeys(CoreSessionBean bean, i wrapper) {
      if(bean.getCheckin() != null) {
         bean.getCheckin().save(wrapper);
      }

      if(bean.getDiscounds() != null) {
         bean.getDiscounds().save(wrapper);
      }

      if(bean.getTrialInfo() != null) {
         bean.getTrialInfo().save(wrapper);
      }

      if(bean.getVipInfo() != null) {
         bean.getVipInfo().save(wrapper);
      }

      if(bean.getFollowVipInfo() != null) {
         bean.getFollowVipInfo().save(wrapper);
      }

   }

   public final a_2[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   /**
    * Keys are backtick-quoted column names, matching getCreationQuery. Primitive getters are
    * boxed, so those columns are never null here. Only the String columns and the five key columns
    * can end up null.
    */
   public final void bindToInsertValues(ContentValues values, CoreSessionBean bean) {
      values.put("`userId`", bean.getUserId());
      values.put("`insUserId`", bean.getInsUserId());
      values.put("`session`", bean.getSession());
      values.put("`balance`", Long.valueOf(bean.getBalance()));
      values.put("`groupBalance`", Long.valueOf(bean.getGroupBalance()));
      values.put("`followBalance`", Long.valueOf(bean.getFollowBalance()));
      values.put("`repostBalance`", Long.valueOf(bean.getRepostBalance()));
      values.put("`managerBalance`", Long.valueOf(bean.getManagerBalance()));
      values.put("`rankApp`", Long.valueOf(bean.getRankApp()));
      values.put("`viedoAd`", Long.valueOf(bean.getViedoAd()));
      values.put("`giftsBag`", Long.valueOf(bean.getGiftsBag()));
      values.put("`rankAppGetCoins`", Long.valueOf(bean.getRankAppGetCoins()));
      values.put("`shareImageGetCoins`", Long.valueOf(bean.getShareImageGetCoins()));
      values.put("`downloadAppGetCoins`", Long.valueOf(bean.getDownloadAppGetCoins()));
      values.put("`checkinBaseCoins`", Long.valueOf(bean.getCheckinBaseCoins()));
      values.put("`checkinAddCoins`", Long.valueOf(bean.getCheckinAddCoins()));
      values.put("`inviteUserAddCoins`", Long.valueOf(bean.getInviteUserAddCoins()));
      values.put("`videoScore`", Long.valueOf(bean.getVideoScore()));
      values.put("`updateType`", Long.valueOf(bean.getUpdateType()));
      values.put("`serverTime`", Long.valueOf(bean.getServerTime()));
      values.put("`bannerUpdateTime`", Long.valueOf(bean.getBannerUpdateTime()));
      values.put("`commissionType`", Long.valueOf(bean.getCommissionType()));
      values.put("`androidPayType`", Long.valueOf(bean.getAndroidPayType()));
      values.put("`oneLikeGetCoins`", Long.valueOf(bean.getOneLikeGetCoins()));
      values.put("`like2Conins`", bean.getLike2Conins());
      values.put("`hasPrivatePhoto`", Long.valueOf(bean.getHasPrivatePhoto()));
      values.put("`oneFollowGetCoins`", Long.valueOf(bean.getOneFollowGetCoins()));
      values.put("`oneFollowConsumeCoins`", Long.valueOf(bean.getOneFollowConsumeCoins()));
      values.put("`likeTotalCount`", Long.valueOf(bean.getLikeTotalCount()));
      values.put("`followTotalCount`", Long.valueOf(bean.getFollowTotalCount()));
      // Only the related object's id is stored, not its fields. Changes to the CheckinBean itself
      // reach the database through saveForeignKeys, not through this row.
      if(bean.getCheckin() != null) {
         values.put("`checkin_id`", Long.valueOf(bean.getCheckin().getId()));
      } else {
         values.putNull("`checkin_id`");
      }

      values.put("`discountRate`", Double.valueOf(bean.getDiscountRate()));
      if(bean.getDiscounds() != null) {
         values.put("`discounds_id`", Long.valueOf(bean.getDiscounds().getId()));
      } else {
         values.putNull("`discounds_id`");
      }

      values.put("`oneInviteSendCoins`", Long.valueOf(bean.getOneInviteSendCoins()));
      if(bean.getTrialInfo() != null) {
         values.put("`trialInfo_id`", Long.valueOf(bean.getTrialInfo().getId()));
      } else {
         values.putNull("`trialInfo_id`");
      }

      // The related object's insUserId is stored as the key, not an id. It is looked up the same
      // way in loadFromCursor.
      if(bean.getVipInfo() != null) {
         values.put("`vipInfo_insUserId`", bean.getVipInfo().getInsUserId());
      } else {
         values.putNull("`vipInfo_insUserId`");
      }

      if(bean.getFollowVipInfo() != null) {
         values.put("`followVipInfo_insUserId`", bean.getFollowVipInfo().getInsUserId());
      } else {
         values.putNull("`followVipInfo_insUserId`");
      }

      // viewType is the last column, matching position 38 in the insert and update bindings.
      values.put("`viewType`", Integer.valueOf(bean.getViewType()));
   }

   /**
    * Positions are offset by start, so the same binding can fill a statement whose placeholders
    * begin after start. With start = 0, userId goes to 1 and viewType to 38. With start = 38, they
    * go to 39 and 76. Each position follows the column list in getCompiledStatementQuery.
    */
   public final void bindToInsertStatement(g statement, CoreSessionBean bean, int start) {
      statement.b(1 + start, bean.getUserId());
      statement.b(2 + start, bean.getInsUserId());
      statement.b(3 + start, bean.getSession());
      statement.a(4 + start, bean.getBalance());
      statement.a(5 + start, bean.getGroupBalance());
      statement.a(6 + start, bean.getFollowBalance());
      statement.a(7 + start, bean.getRepostBalance());
      statement.a(8 + start, bean.getManagerBalance());
      statement.a(9 + start, bean.getRankApp());
      statement.a(10 + start, bean.getViedoAd());
      statement.a(11 + start, bean.getGiftsBag());
      statement.a(12 + start, bean.getRankAppGetCoins());
      statement.a(13 + start, bean.getShareImageGetCoins());
      statement.a(14 + start, bean.getDownloadAppGetCoins());
      statement.a(15 + start, bean.getCheckinBaseCoins());
      statement.a(16 + start, bean.getCheckinAddCoins());
      statement.a(17 + start, bean.getInviteUserAddCoins());
      statement.a(18 + start, bean.getVideoScore());
      statement.a(19 + start, bean.getUpdateType());
      statement.a(20 + start, bean.getServerTime());
      statement.a(21 + start, bean.getBannerUpdateTime());
      statement.a(22 + start, bean.getCommissionType());
      statement.a(23 + start, bean.getAndroidPayType());
      statement.a(24 + start, bean.getOneLikeGetCoins());
      statement.b(25 + start, bean.getLike2Conins());
      statement.a(26 + start, bean.getHasPrivatePhoto());
      statement.a(27 + start, bean.getOneFollowGetCoins());
      statement.a(28 + start, bean.getOneFollowConsumeCoins());
      statement.a(29 + start, bean.getLikeTotalCount());
      statement.a(30 + start, bean.getFollowTotalCount());
      // A null related object still takes position 31 + start. This keeps every later index
      // aligned with the placeholder list. The same holds for positions 33, 35, 36 and 37.
      if(bean.getCheckin() != null) {
         statement.a(31 + start, bean.getCheckin().getId());
      } else {
         statement.a(31 + start);
      }

      statement.a(32 + start, bean.getDiscountRate());
      if(bean.getDiscounds() != null) {
         statement.a(33 + start, bean.getDiscounds().getId());
      } else {
         statement.a(33 + start);
      }

      statement.a(34 + start, bean.getOneInviteSendCoins());
      if(bean.getTrialInfo() != null) {
         statement.a(35 + start, bean.getTrialInfo().getId());
      } else {
         statement.a(35 + start);
      }

      if(bean.getVipInfo() != null) {
         statement.b(36 + start, bean.getVipInfo().getInsUserId());
      } else {
         statement.a(36 + start);
      }

      if(bean.getFollowVipInfo() != null) {
         statement.b(37 + start, bean.getFollowVipInfo().getInsUserId());
      } else {
         statement.a(37 + start);
      }

      statement.a(38 + start, bean.getViewType());
   }

   /**
    * Positions 1 to 38 fill the SET list in getUpdateStatementQuery, and position 39 fills the
    * WHERE key. insUserId is bound twice, at 2 and 39, both from the bean's current value. If
    * insUserId is changed on a loaded bean and then updated, the statement targets the row with
    * the new key, not the old one.
    */
   public final void bindToUpdateStatement(g statement, CoreSessionBean bean) {
      statement.b(1, bean.getUserId());
      statement.b(2, bean.getInsUserId());
      statement.b(3, bean.getSession());
      statement.a(4, bean.getBalance());
      statement.a(5, bean.getGroupBalance());
      statement.a(6, bean.getFollowBalance());
      statement.a(7, bean.getRepostBalance());
      statement.a(8, bean.getManagerBalance());
      statement.a(9, bean.getRankApp());
      statement.a(10, bean.getViedoAd());
      statement.a(11, bean.getGiftsBag());
      statement.a(12, bean.getRankAppGetCoins());
      statement.a(13, bean.getShareImageGetCoins());
      statement.a(14, bean.getDownloadAppGetCoins());
      statement.a(15, bean.getCheckinBaseCoins());
      statement.a(16, bean.getCheckinAddCoins());
      statement.a(17, bean.getInviteUserAddCoins());
      statement.a(18, bean.getVideoScore());
      statement.a(19, bean.getUpdateType());
      statement.a(20, bean.getServerTime());
      statement.a(21, bean.getBannerUpdateTime());
      statement.a(22, bean.getCommissionType());
      statement.a(23, bean.getAndroidPayType());
      statement.a(24, bean.getOneLikeGetCoins());
      statement.b(25, bean.getLike2Conins());
      statement.a(26, bean.getHasPrivatePhoto());
      statement.a(27, bean.getOneFollowGetCoins());
      statement.a(28, bean.getOneFollowConsumeCoins());
      statement.a(29, bean.getLikeTotalCount());
      statement.a(30, bean.getFollowTotalCount());
      if(bean.getCheckin() != null) {
         statement.a(31, bean.getCheckin().getId());
      } else {
         statement.a(31);
      }

      statement.a(32, bean.getDiscountRate());
      if(bean.getDiscounds() != null) {
         statement.a(33, bean.getDiscounds().getId());
      } else {
         statement.a(33);
      }

      statement.a(34, bean.getOneInviteSendCoins());
      if(bean.getTrialInfo() != null) {
         statement.a(35, bean.getTrialInfo().getId());
      } else {
         statement.a(35);
      }

      if(bean.getVipInfo() != null) {
         statement.b(36, bean.getVipInfo().getInsUserId());
      } else {
         statement.a(36);
      }

      if(bean.getFollowVipInfo() != null) {
         statement.b(37, bean.getFollowVipInfo().getInsUserId());
      } else {
         statement.a(37);
      }

      statement.a(38, bean.getViewType());
      // primary key for the WHERE clause
      statement.b(39, bean.getInsUserId());
   }

   /**
    * Only the key is bound, matching the single placeholder in getDeleteStatementQuery.
    */
   public final void bindToDeleteStatement(g statement, CoreSessionBean bean) {
      statement.b(1, bean.getInsUserId());
   }

   /**
    * With IF NOT EXISTS, an already-created table is left as it is. A column added to this query
    * does not reach existing databases by itself.
    */
   public final String getCreationQuery() {
      // Each key column references its related table with ON UPDATE and ON DELETE NO ACTION.
      // Deleting or re-keying a related row does not change or remove this row's stored key.
      return "CREATE TABLE IF NOT EXISTS `CoreSessionBean`(`userId` TEXT, `insUserId` TEXT, `session` TEXT, `balance` INTEGER, `groupBalance` INTEGER, `followBalance` INTEGER, `repostBalance` INTEGER, `managerBalance` INTEGER, `rankApp` INTEGER, `viedoAd` INTEGER, `giftsBag` INTEGER, `rankAppGetCoins` INTEGER, `shareImageGetCoins` INTEGER, `downloadAppGetCoins` INTEGER, `checkinBaseCoins` INTEGER, `checkinAddCoins` INTEGER, `inviteUserAddCoins` INTEGER, `videoScore` INTEGER, `updateType` INTEGER, `serverTime` INTEGER, `bannerUpdateTime` INTEGER, `commissionType` INTEGER, `androidPayType` INTEGER, `oneLikeGetCoins` INTEGER, `like2Conins` TEXT, `hasPrivatePhoto` INTEGER, `oneFollowGetCoins` INTEGER, `oneFollowConsumeCoins` INTEGER, `likeTotalCount` INTEGER, `followTotalCount` INTEGER, `checkin_id` INTEGER, `discountRate` REAL, `discounds_id` INTEGER, `oneInviteSendCoins` INTEGER, `trialInfo_id` INTEGER, `vipInfo_insUserId` TEXT, `followVipInfo_insUserId` TEXT, `viewType` INTEGER, PRIMARY KEY(`insUserId`), FOREIGN KEY(`checkin_id`) REFERENCES " + FlowManager.a(CoreSessionBean.CheckinBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`discounds_id`) REFERENCES " + FlowManager.a(CoreSessionBean.DiscoundsBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`trialInfo_id`) REFERENCES " + FlowManager.a(CoreSessionBean.TrialInfoBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`vipInfo_insUserId`) REFERENCES " + FlowManager.a(CoreVipLikeInfoBean.class) + "(`insUserId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`followVipInfo_insUserId`) REFERENCES " + FlowManager.a(CoreVipFollowInfoBean.class) + "(`insUserId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
   }

   /**
    * Plain columns are read by name, so their order here does not matter. Each related object is
    * resolved with its own lookup on the stored key. A row with all five keys set costs up to five
    * extra lookups.
    */
   public final void loadFromCursor(j cursor, CoreSessionBean bean) {
      bean.setUserId(cursor.a("userId"));
      bean.setInsUserId(cursor.a("insUserId"));
      bean.setSession(cursor.a("session"));
      bean.setBalance(cursor.d("balance"));
      bean.setGroupBalance(cursor.d("groupBalance"));
      bean.setFollowBalance(cursor.d("followBalance"));
      bean.setRepostBalance(cursor.d("repostBalance"));
      bean.setManagerBalance(cursor.d("managerBalance"));
      bean.setRankApp(cursor.d("rankApp"));
      bean.setViedoAd(cursor.d("viedoAd"));
      bean.setGiftsBag(cursor.d("giftsBag"));
      bean.setRankAppGetCoins(cursor.d("rankAppGetCoins"));
      bean.setShareImageGetCoins(cursor.d("shareImageGetCoins"));
      bean.setDownloadAppGetCoins(cursor.d("downloadAppGetCoins"));
      bean.setCheckinBaseCoins(cursor.d("checkinBaseCoins"));
      bean.setCheckinAddCoins(cursor.d("checkinAddCoins"));
      bean.setInviteUserAddCoins(cursor.d("inviteUserAddCoins"));
      bean.setVideoScore(cursor.d("videoScore"));
      bean.setUpdateType(cursor.d("updateType"));
      bean.setServerTime(cursor.d("serverTime"));
      bean.setBannerUpdateTime(cursor.d("bannerUpdateTime"));
      bean.setCommissionType(cursor.d("commissionType"));
      bean.setAndroidPayType(cursor.d("androidPayType"));
      bean.setOneLikeGetCoins(cursor.d("oneLikeGetCoins"));
      bean.setLike2Conins(cursor.a("like2Conins"));
      bean.setHasPrivatePhoto(cursor.d("hasPrivatePhoto"));
      bean.setOneFollowGetCoins(cursor.d("oneFollowGetCoins"));
      bean.setOneFollowConsumeCoins(cursor.d("oneFollowConsumeCoins"));
      bean.setLikeTotalCount(cursor.d("likeTotalCount"));
      bean.setFollowTotalCount(cursor.d("followTotalCount"));
      // getColumnIndex returns -1 when the cursor's projection lacks the column. In that case, or
      // when the stored key is null, the relation is set to null and nothing is thrown. A partial
      // projection therefore clears these fields on the bean.
      int columnIndex = cursor.getColumnIndex("checkin_id");
      if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
         // The stored checkin_id is matched against CheckinBean_Table.id. The value is read with
         // getLong, matching the INTEGER column type.
         bean.setCheckin((CoreSessionBean.CheckinBean)q.a().a(CoreSessionBean.CheckinBean.class).a(new p[0]).a(CheckinBean_Table.id.a(Long.valueOf(cursor.getLong(columnIndex)))).e());
      } else {
         bean.setCheckin(null);
      }

      bean.setDiscountRate(cursor.c("discountRate"));
      columnIndex = cursor.getColumnIndex("discounds_id");
      if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
         bean.setDiscounds((CoreSessionBean.DiscoundsBean)q.a().a(CoreSessionBean.DiscoundsBean.class).a(new p[0]).a(DiscoundsBean_Table.id.a(Long.valueOf(cursor.getLong(columnIndex)))).e());
      } else {
         bean.setDiscounds(null);
      }

      bean.setOneInviteSendCoins(cursor.d("oneInviteSendCoins"));
      columnIndex = cursor.getColumnIndex("trialInfo_id");
      if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
         bean.setTrialInfo((CoreSessionBean.TrialInfoBean)q.a().a(CoreSessionBean.TrialInfoBean.class).a(new p[0]).a(TrialInfoBean_Table.id.a(Long.valueOf(cursor.getLong(columnIndex)))).e());
      } else {
         bean.setTrialInfo(null);
      }

      columnIndex = cursor.getColumnIndex("vipInfo_insUserId");
      if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
         // This key is text, so it is read with getString and matched against
         // CoreVipLikeInfoBean_Table.insUserId, not an id column.
         bean.setVipInfo((CoreVipLikeInfoBean)q.a().a(CoreVipLikeInfoBean.class).a(new p[0]).a(CoreVipLikeInfoBean_Table.insUserId.a(cursor.getString(columnIndex))).e());
      } else {
         bean.setVipInfo(null);
      }

      columnIndex = cursor.getColumnIndex("followVipInfo_insUserId");
      if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
         bean.setFollowVipInfo((CoreVipFollowInfoBean)q.a().a(CoreVipFollowInfoBean.class).a(new p[0]).a(CoreVipFollowInfoBean_Table.insUserId.a(cursor.getString(columnIndex))).e());
      } else {
         bean.setFollowVipInfo(null);
      }

      bean.setViewType(cursor.b("viewType"));
   }

   /**
    * The existence check uses only the primary condition, so other column values play no part.
    */
   public final boolean exists(CoreSessionBean bean, i wrapper) {
      return q.b().a(CoreSessionBean.class).a(new p[]{this.getPrimaryConditionClause(bean)}).d(wrapper);
   }

   /**
    * Rows are identified by insUserId alone. Two beans with the same insUserId address the same
    * row in exists, update and delete.
    */
   public final n getPrimaryConditionClause(CoreSessionBean bean) {
      n clause = n.h();
      clause.b(insUserId.a(bean.getInsUserId()));
      return clause;
   }

   /**
    * There are 38 placeholders, one per column. The count must stay equal to ALL_COLUMN_PROPERTIES
    * and to the highest index bound in bindToInsertStatement (38 + start).
    */
   public final String getCompiledStatementQuery() {
      return "INSERT INTO `CoreSessionBean`(`userId`,`insUserId`,`session`,`balance`,`groupBalance`,`followBalance`,`repostBalance`,`managerBalance`,`rankApp`,`viedoAd`,`giftsBag`,`rankAppGetCoins`,`shareImageGetCoins`,`downloadAppGetCoins`,`checkinBaseCoins`,`checkinAddCoins`,`inviteUserAddCoins`,`videoScore`,`updateType`,`serverTime`,`bannerUpdateTime`,`commissionType`,`androidPayType`,`oneLikeGetCoins`,`like2Conins`,`hasPrivatePhoto`,`oneFollowGetCoins`,`oneFollowConsumeCoins`,`likeTotalCount`,`followTotalCount`,`checkin_id`,`discountRate`,`discounds_id`,`oneInviteSendCoins`,`trialInfo_id`,`vipInfo_insUserId`,`followVipInfo_insUserId`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `CoreSessionBean` WHERE `insUserId`=?";
   }

   /**
    * The WHERE placeholder comes after the 38 SET placeholders, so bindToUpdateStatement binds the
    * key at position 39.
    */
   public final String getUpdateStatementQuery() {
      return "UPDATE `CoreSessionBean` SET `userId`=?,`insUserId`=?,`session`=?,`balance`=?,`groupBalance`=?,`followBalance`=?,`repostBalance`=?,`managerBalance`=?,`rankApp`=?,`viedoAd`=?,`giftsBag`=?,`rankAppGetCoins`=?,`shareImageGetCoins`=?,`downloadAppGetCoins`=?,`checkinBaseCoins`=?,`checkinAddCoins`=?,`inviteUserAddCoins`=?,`videoScore`=?,`updateType`=?,`serverTime`=?,`bannerUpdateTime`=?,`commissionType`=?,`androidPayType`=?,`oneLikeGetCoins`=?,`like2Conins`=?,`hasPrivatePhoto`=?,`oneFollowGetCoins`=?,`oneFollowConsumeCoins`=?,`likeTotalCount`=?,`followTotalCount`=?,`checkin_id`=?,`discountRate`=?,`discounds_id`=?,`oneInviteSendCoins`=?,`trialInfo_id`=?,`vipInfo_insUserId`=?,`followVipInfo_insUserId`=?,`viewType`=? WHERE `insUserId`=?";
   }
}
