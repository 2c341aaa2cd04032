/*
 * Maps CoreSessionBean objects to and from rows of the `CoreSessionBean` SQLite table, following
 * DBFlow's ModelAdapter contract. The Property constants name each column for query building and
 * for lookup by name. The insert, update and delete bind methods fill the positional `?`
 * parameters of the SQL strings returned at the end of the class, so the parameter order in each
 * bind method must match the column order in its SQL string. Five related objects are stored as
 * key columns: saveForeignKeys saves those objects, the bind methods write their keys, and
 * loadFromCursor reads each one back with its own query. Rows are identified by `insUserId`, which
 * the delete, update and existence checks all use.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Adapter for one table whose methods are called through the ModelAdapter contract. It holds no
 * per-row state, only static column constants, so one instance can serve every CoreSessionBean.
 */
public final class CoreSessionBean_Table extends ModelAdapter<CoreSessionBean> {
   /**
    * Each constant names one column and can be used in where clauses, for example
    * CoreSessionBean_Table.insUserId.eq(id). The generic type matches the SQL storage class in
    * getCreationQuery: String for TEXT, Long or Integer for INTEGER, Double for REAL.
    */
   public static final Property<String> userId = new Property<>(CoreSessionBean.class, "userId");
   public static final Property<String> insUserId = new Property<>(CoreSessionBean.class, "insUserId");
   public static final Property<String> session = new Property<>(CoreSessionBean.class, "session");
   public static final Property<Long> balance = new Property<>(CoreSessionBean.class, "balance");
   public static final Property<Long> groupBalance = new Property<>(CoreSessionBean.class, "groupBalance");
   public static final Property<Long> followBalance = new Property<>(CoreSessionBean.class, "followBalance");
   public static final Property<Long> repostBalance = new Property<>(CoreSessionBean.class, "repostBalance");
   public static final Property<Long> managerBalance = new Property<>(CoreSessionBean.class, "managerBalance");
   public static final Property<Long> rankApp = new Property<>(CoreSessionBean.class, "rankApp");
   public static final Property<Long> viedoAd = new Property<>(CoreSessionBean.class, "viedoAd");
   public static final Property<Long> giftsBag = new Property<>(CoreSessionBean.class, "giftsBag");
   public static final Property<Long> rankAppGetCoins = new Property<>(CoreSessionBean.class, "rankAppGetCoins");
   public static final Property<Long> shareImageGetCoins = new Property<>(CoreSessionBean.class, "shareImageGetCoins");
   public static final Property<Long> downloadAppGetCoins = new Property<>(CoreSessionBean.class, "downloadAppGetCoins");
   public static final Property<Long> checkinBaseCoins = new Property<>(CoreSessionBean.class, "checkinBaseCoins");
   public static final Property<Long> checkinAddCoins = new Property<>(CoreSessionBean.class, "checkinAddCoins");
   public static final Property<Long> inviteUserAddCoins = new Property<>(CoreSessionBean.class, "inviteUserAddCoins");
   public static final Property<Long> videoScore = new Property<>(CoreSessionBean.class, "videoScore");
   public static final Property<Long> updateType = new Property<>(CoreSessionBean.class, "updateType");
   public static final Property<Long> serverTime = new Property<>(CoreSessionBean.class, "serverTime");
   public static final Property<Long> bannerUpdateTime = new Property<>(CoreSessionBean.class, "bannerUpdateTime");
   public static final Property<Long> commissionType = new Property<>(CoreSessionBean.class, "commissionType");
   public static final Property<Long> androidPayType = new Property<>(CoreSessionBean.class, "androidPayType");
   public static final Property<Long> oneLikeGetCoins = new Property<>(CoreSessionBean.class, "oneLikeGetCoins");
   /**
    * Stored as TEXT even though the neighbouring coin columns are INTEGER, so comparisons on it
    * are string comparisons.
    */
   public static final Property<String> like2Conins = new Property<>(CoreSessionBean.class, "like2Conins");
   public static final Property<Long> hasPrivatePhoto = new Property<>(CoreSessionBean.class, "hasPrivatePhoto");
   public static final Property<Long> oneFollowGetCoins = new Property<>(CoreSessionBean.class, "oneFollowGetCoins");
   public static final Property<Long> oneFollowConsumeCoins = new Property<>(CoreSessionBean.class, "oneFollowConsumeCoins");
   public static final Property<Long> likeTotalCount = new Property<>(CoreSessionBean.class, "likeTotalCount");
   public static final Property<Long> followTotalCount = new Property<>(CoreSessionBean.class, "followTotalCount");
   /**
    * Holds the `id` of the related CheckinBean row, or NULL when the bean has no checkin object;
    * see the bind methods and loadFromCursor.
    */
   public static final Property<Long> checkin_id = new Property<>(CoreSessionBean.class, "checkin_id");
   /**
    * The only REAL column; it is bound with bindDouble and read with getDoubleOrDefault.
    */
   public static final Property<Double> discountRate = new Property<>(CoreSessionBean.class, "discountRate");
   public static final Property<Long> discounds_id = new Property<>(CoreSessionBean.class, "discounds_id");
   public static final Property<Long> oneInviteSendCoins = new Property<>(CoreSessionBean.class, "oneInviteSendCoins");
   public static final Property<Long> trialInfo_id = new Property<>(CoreSessionBean.class, "trialInfo_id");
   /**
    * String key that points at the `insUserId` primary key of the CoreVipLikeInfoBean table,
    * unlike the three numeric `_id` keys above.
    */
   public static final Property<String> vipInfo_insUserId = new Property<>(CoreSessionBean.class, "vipInfo_insUserId");
   public static final Property<String> followVipInfo_insUserId = new Property<>(CoreSessionBean.class, "followVipInfo_insUserId");
   public static final Property<Integer> viewType = new Property<>(CoreSessionBean.class, "viewType");
   /**
    * Lists all 38 columns in the same order as getCreationQuery, getCompiledStatementQuery and the
    * bind positions 1 to 38. A new column must be added in the same place in every one of these.
    */
   public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, insUserId, session, balance, groupBalance, followBalance, repostBalance, managerBalance, rankApp, viedoAd, giftsBag, rankAppGetCoins, shareImageGetCoins, downloadAppGetCoins, checkinBaseCoins, checkinAddCoins, inviteUserAddCoins, videoScore, updateType, serverTime, bannerUpdateTime, commissionType, androidPayType, oneLikeGetCoins, like2Conins, hasPrivatePhoto, oneFollowGetCoins, oneFollowConsumeCoins, likeTotalCount, followTotalCount, checkin_id, discountRate, discounds_id, oneInviteSendCoins, trialInfo_id, vipInfo_insUserId, followVipInfo_insUserId, viewType};

   /**
    * The database definition goes straight to ModelAdapter, which ties this adapter to that
    * database.
    */
   public CoreSessionBean_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   public final Class<CoreSessionBean> getModelClass() {
      return CoreSessionBean.class;
   }

   /**
    * The name is wrapped in backticks so it can be placed directly into SQL text.
    */
   public final String getTableName() {
      return "`CoreSessionBean`";
   }

   /**
    * Returns a bean with only its constructor defaults set. Loading code can fill it through
    * loadFromCursor.
    */
   public final CoreSessionBean newInstance() {
      return new CoreSessionBean();
   }

   /**
    * Resolves a column name to its Property constant. quoteIfNeeded adds backticks when they are
    * missing, so "balance" and "`balance`" both reach the "`balance`" case. Matching is exact and
    * case-sensitive because it is a String switch, so "Balance" falls through to the exception.
    */
   public final Property getProperty(String columnName) {
      switch(QueryBuilder.quoteIfNeeded(columnName)) {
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
         // Any name that is not one of the 38 columns fails here instead of returning null, so a
         // typo shows up at the call site.
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
   }

   /**
    * Saves each related object that is present, in the order checkin, discounds, trialInfo,
    * vipInfo, followVipInfo, so that the rows the key columns point at are written along with this
    * row. A null reference is skipped here, and the bind methods then write NULL into its key
    * column.
    */
   public final void saveForeignKeys(CoreSessionBean bean, DatabaseWrapper wrapper) {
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

   /**
    * Returns the shared static array itself, so callers must not modify its elements.
    */
   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   /**
    * Fills ContentValues under quoted column names. Primitive getters are boxed with Long.valueOf,
    * Double.valueOf or Integer.valueOf because ContentValues.put takes object types. String
    * columns are passed as they are, so a null getter result is stored as NULL.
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
      // A key column comes from the related object's own id. When the object is null an explicit
      // NULL is written, and loadFromCursor turns that NULL back into a null reference.
      if(bean.getCheckin() != null) {
         values.put("`checkin_id`", Long.valueOf(bean.getCheckin().getId()));
      } else {
         values.putNull("`checkin_id`");
      }

      // discountRate is written between the checkin and discounds keys to keep the table's column
      // order. The order does not matter for ContentValues, but keeping it makes this method easy
      // to compare with the statement binders.
      values.put("`discountRate`", Double.valueOf(bean.getDiscountRate()));
      if(bean.getDiscounds() != null) {
         values.put("`discounds_id`", Long.valueOf(bean.getDiscounds().getId()));
      } else {
         values.putNull("`discounds_id`");
      }

      // Each related-object branch below writes either the object's key or NULL, never a default
      // value. This is how an absent object can be told apart from a stored key of 0.
      values.put("`oneInviteSendCoins`", Long.valueOf(bean.getOneInviteSendCoins()));
      if(bean.getTrialInfo() != null) {
         values.put("`trialInfo_id`", Long.valueOf(bean.getTrialInfo().getId()));
      } else {
         values.putNull("`trialInfo_id`");
      }

      // The two VIP references use their string insUserId as the key. A present object with a null
      // insUserId also stores NULL, because ContentValues.put accepts null.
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

      values.put("`viewType`", Integer.valueOf(bean.getViewType()));
   }

   /**
    * Binds the 38 values of getCompiledStatementQuery in its column order, using 1-based SQLite
    * indexes shifted by start. With start 0, userId goes to index 1 and viewType to index 38. With
    * start 38, the same values go to 39 to 76.
    */
   public final void bindToInsertStatement(DatabaseStatement statement, CoreSessionBean bean, int start) {
      statement.bindStringOrNull(1 + start, bean.getUserId());
      statement.bindStringOrNull(2 + start, bean.getInsUserId());
      statement.bindStringOrNull(3 + start, bean.getSession());
      // Numeric columns use bindLong directly, because their getters return primitives that cannot
      // be null.
      statement.bindLong(4 + start, bean.getBalance());
      statement.bindLong(5 + start, bean.getGroupBalance());
      statement.bindLong(6 + start, bean.getFollowBalance());
      statement.bindLong(7 + start, bean.getRepostBalance());
      statement.bindLong(8 + start, bean.getManagerBalance());
      statement.bindLong(9 + start, bean.getRankApp());
      statement.bindLong(10 + start, bean.getViedoAd());
      statement.bindLong(11 + start, bean.getGiftsBag());
      statement.bindLong(12 + start, bean.getRankAppGetCoins());
      statement.bindLong(13 + start, bean.getShareImageGetCoins());
      statement.bindLong(14 + start, bean.getDownloadAppGetCoins());
      statement.bindLong(15 + start, bean.getCheckinBaseCoins());
      statement.bindLong(16 + start, bean.getCheckinAddCoins());
      statement.bindLong(17 + start, bean.getInviteUserAddCoins());
      statement.bindLong(18 + start, bean.getVideoScore());
      statement.bindLong(19 + start, bean.getUpdateType());
      statement.bindLong(20 + start, bean.getServerTime());
      statement.bindLong(21 + start, bean.getBannerUpdateTime());
      statement.bindLong(22 + start, bean.getCommissionType());
      statement.bindLong(23 + start, bean.getAndroidPayType());
      statement.bindLong(24 + start, bean.getOneLikeGetCoins());
      statement.bindStringOrNull(25 + start, bean.getLike2Conins());
      statement.bindLong(26 + start, bean.getHasPrivatePhoto());
      statement.bindLong(27 + start, bean.getOneFollowGetCoins());
      statement.bindLong(28 + start, bean.getOneFollowConsumeCoins());
      statement.bindLong(29 + start, bean.getLikeTotalCount());
      statement.bindLong(30 + start, bean.getFollowTotalCount());
      // Key columns: 31, 33 and 35 get the related object's numeric id, while 36 and 37 get a VIP
      // object's insUserId string. A missing object binds NULL, which matches what
      // bindToInsertValues writes.
      if(bean.getCheckin() != null) {
         statement.bindLong(31 + start, bean.getCheckin().getId());
      } else {
         statement.bindNull(31 + start);
      }

      // Index 32 is the only double, placed between the checkin and discounds keys as in the
      // INSERT column list.
      statement.bindDouble(32 + start, bean.getDiscountRate());
      if(bean.getDiscounds() != null) {
         statement.bindLong(33 + start, bean.getDiscounds().getId());
      } else {
         statement.bindNull(33 + start);
      }

      statement.bindLong(34 + start, bean.getOneInviteSendCoins());
      if(bean.getTrialInfo() != null) {
         statement.bindLong(35 + start, bean.getTrialInfo().getId());
      } else {
         statement.bindNull(35 + start);
      }

      // bindStringOrNull also covers a VIP object whose insUserId is null, so both kinds of
      // absence end up as NULL.
      if(bean.getVipInfo() != null) {
         statement.bindStringOrNull(36 + start, bean.getVipInfo().getInsUserId());
      } else {
         statement.bindNull(36 + start);
      }

      if(bean.getFollowVipInfo() != null) {
         statement.bindStringOrNull(37 + start, bean.getFollowVipInfo().getInsUserId());
      } else {
         statement.bindNull(37 + start);
      }

      // The last insert parameter. The INSERT string has exactly 38 placeholders, so nothing may
      // be bound after it.
      statement.bindLong(38 + start, bean.getViewType());
   }

   /**
    * Binds the 39 parameters of getUpdateStatementQuery without an offset: indexes 1 to 38 match
    * the SET list, in the same order and with the same null rules as bindToInsertStatement.
    */
   public final void bindToUpdateStatement(DatabaseStatement statement, CoreSessionBean bean) {
      statement.bindStringOrNull(1, bean.getUserId());
      statement.bindStringOrNull(2, bean.getInsUserId());
      statement.bindStringOrNull(3, bean.getSession());
      statement.bindLong(4, bean.getBalance());
      statement.bindLong(5, bean.getGroupBalance());
      statement.bindLong(6, bean.getFollowBalance());
      statement.bindLong(7, bean.getRepostBalance());
      statement.bindLong(8, bean.getManagerBalance());
      statement.bindLong(9, bean.getRankApp());
      statement.bindLong(10, bean.getViedoAd());
      statement.bindLong(11, bean.getGiftsBag());
      statement.bindLong(12, bean.getRankAppGetCoins());
      statement.bindLong(13, bean.getShareImageGetCoins());
      statement.bindLong(14, bean.getDownloadAppGetCoins());
      statement.bindLong(15, bean.getCheckinBaseCoins());
      statement.bindLong(16, bean.getCheckinAddCoins());
      statement.bindLong(17, bean.getInviteUserAddCoins());
      statement.bindLong(18, bean.getVideoScore());
      statement.bindLong(19, bean.getUpdateType());
      statement.bindLong(20, bean.getServerTime());
      statement.bindLong(21, bean.getBannerUpdateTime());
      statement.bindLong(22, bean.getCommissionType());
      statement.bindLong(23, bean.getAndroidPayType());
      statement.bindLong(24, bean.getOneLikeGetCoins());
      statement.bindStringOrNull(25, bean.getLike2Conins());
      statement.bindLong(26, bean.getHasPrivatePhoto());
      statement.bindLong(27, bean.getOneFollowGetCoins());
      statement.bindLong(28, bean.getOneFollowConsumeCoins());
      statement.bindLong(29, bean.getLikeTotalCount());
      statement.bindLong(30, bean.getFollowTotalCount());
      // Clearing a related object on the bean and then updating writes NULL into its key column.
      // The related row itself is left in place.
      if(bean.getCheckin() != null) {
         statement.bindLong(31, bean.getCheckin().getId());
      } else {
         statement.bindNull(31);
      }

      statement.bindDouble(32, bean.getDiscountRate());
      if(bean.getDiscounds() != null) {
         statement.bindLong(33, bean.getDiscounds().getId());
      } else {
         statement.bindNull(33);
      }

      statement.bindLong(34, bean.getOneInviteSendCoins());
      if(bean.getTrialInfo() != null) {
         statement.bindLong(35, bean.getTrialInfo().getId());
      } else {
         statement.bindNull(35);
      }

      if(bean.getVipInfo() != null) {
         statement.bindStringOrNull(36, bean.getVipInfo().getInsUserId());
      } else {
         statement.bindNull(36);
      }

      if(bean.getFollowVipInfo() != null) {
         statement.bindStringOrNull(37, bean.getFollowVipInfo().getInsUserId());
      } else {
         statement.bindNull(37);
      }

      // viewType is the last SET value. The next index, 39, feeds the WHERE clause, and it binds
      // the same insUserId as SET index 2, so an update rewrites the key with its own value and
      // cannot move the row to a different key.
      statement.bindLong(38, bean.getViewType());
      // primary key for the WHERE clause
      statement.bindStringOrNull(39, bean.getInsUserId());
   }

   /**
    * Binds the single placeholder of getDeleteStatementQuery. A null insUserId binds NULL, and in
    * SQL `insUserId`=NULL is never true, so such a delete removes no rows.
    */
   public final void bindToDeleteStatement(DatabaseStatement statement, CoreSessionBean bean) {
      statement.bindStringOrNull(1, bean.getInsUserId());
   }

   /**
    * Builds the table definition. It declares `insUserId` as the primary key and adds five foreign
    * keys whose target table names are looked up at call time through FlowManager.getTableName, so
    * those bean classes must already be known to FlowManager. NO ACTION on update and delete means
    * that changing or deleting a referenced row does not cascade into this table.
    */
   public final String getCreationQuery() {
      return "CREATE TABLE IF NOT EXISTS `CoreSessionBean`(`userId` TEXT, `insUserId` TEXT, `session` TEXT, `balance` INTEGER, `groupBalance` INTEGER, `followBalance` INTEGER, `repostBalance` INTEGER, `managerBalance` INTEGER, `rankApp` INTEGER, `viedoAd` INTEGER, `giftsBag` INTEGER, `rankAppGetCoins` INTEGER, `shareImageGetCoins` INTEGER, `downloadAppGetCoins` INTEGER, `checkinBaseCoins` INTEGER, `checkinAddCoins` INTEGER, `inviteUserAddCoins` INTEGER, `videoScore` INTEGER, `updateType` INTEGER, `serverTime` INTEGER, `bannerUpdateTime` INTEGER, `commissionType` INTEGER, `androidPayType` INTEGER, `oneLikeGetCoins` INTEGER, `like2Conins` TEXT, `hasPrivatePhoto` INTEGER, `oneFollowGetCoins` INTEGER, `oneFollowConsumeCoins` INTEGER, `likeTotalCount` INTEGER, `followTotalCount` INTEGER, `checkin_id` INTEGER, `discountRate` REAL, `discounds_id` INTEGER, `oneInviteSendCoins` INTEGER, `trialInfo_id` INTEGER, `vipInfo_insUserId` TEXT, `followVipInfo_insUserId` TEXT, `viewType` INTEGER, PRIMARY KEY(`insUserId`), FOREIGN KEY(`checkin_id`) REFERENCES " + FlowManager.getTableName(CoreSessionBean.CheckinBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`discounds_id`) REFERENCES " + FlowManager.getTableName(CoreSessionBean.DiscoundsBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`trialInfo_id`) REFERENCES " + FlowManager.getTableName(CoreSessionBean.TrialInfoBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`vipInfo_insUserId`) REFERENCES " + FlowManager.getTableName(CoreVipLikeInfoBean.class) + "(`insUserId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`followVipInfo_insUserId`) REFERENCES " + FlowManager.getTableName(CoreVipFollowInfoBean.class) + "(`insUserId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
   }

   /**
    * Reads values by column name rather than by position, so the order of columns in the cursor
    * does not matter. The OrDefault getters return a default value when a column is missing from
    * the cursor or holds NULL, so a partial projection still produces a bean.
    */
   public final void loadFromCursor(FlowCursor cursor, CoreSessionBean bean) {
      bean.setUserId(cursor.getStringOrDefault("userId"));
      bean.setInsUserId(cursor.getStringOrDefault("insUserId"));
      bean.setSession(cursor.getStringOrDefault("session"));
      bean.setBalance(cursor.getLongOrDefault("balance"));
      bean.setGroupBalance(cursor.getLongOrDefault("groupBalance"));
      bean.setFollowBalance(cursor.getLongOrDefault("followBalance"));
      bean.setRepostBalance(cursor.getLongOrDefault("repostBalance"));
      bean.setManagerBalance(cursor.getLongOrDefault("managerBalance"));
      bean.setRankApp(cursor.getLongOrDefault("rankApp"));
      bean.setViedoAd(cursor.getLongOrDefault("viedoAd"));
      bean.setGiftsBag(cursor.getLongOrDefault("giftsBag"));
      bean.setRankAppGetCoins(cursor.getLongOrDefault("rankAppGetCoins"));
      bean.setShareImageGetCoins(cursor.getLongOrDefault("shareImageGetCoins"));
      bean.setDownloadAppGetCoins(cursor.getLongOrDefault("downloadAppGetCoins"));
      bean.setCheckinBaseCoins(cursor.getLongOrDefault("checkinBaseCoins"));
      bean.setCheckinAddCoins(cursor.getLongOrDefault("checkinAddCoins"));
      bean.setInviteUserAddCoins(cursor.getLongOrDefault("inviteUserAddCoins"));
      bean.setVideoScore(cursor.getLongOrDefault("videoScore"));
      bean.setUpdateType(cursor.getLongOrDefault("updateType"));
      bean.setServerTime(cursor.getLongOrDefault("serverTime"));
      bean.setBannerUpdateTime(cursor.getLongOrDefault("bannerUpdateTime"));
      bean.setCommissionType(cursor.getLongOrDefault("commissionType"));
      bean.setAndroidPayType(cursor.getLongOrDefault("androidPayType"));
      bean.setOneLikeGetCoins(cursor.getLongOrDefault("oneLikeGetCoins"));
      bean.setLike2Conins(cursor.getStringOrDefault("like2Conins"));
      bean.setHasPrivatePhoto(cursor.getLongOrDefault("hasPrivatePhoto"));
      bean.setOneFollowGetCoins(cursor.getLongOrDefault("oneFollowGetCoins"));
      bean.setOneFollowConsumeCoins(cursor.getLongOrDefault("oneFollowConsumeCoins"));
      bean.setLikeTotalCount(cursor.getLongOrDefault("likeTotalCount"));
      bean.setFollowTotalCount(cursor.getLongOrDefault("followTotalCount"));
      // An index of -1 means the cursor does not contain this column. Both that case and a NULL
      // value leave the reference null; otherwise a separate single-row query loads the related
      // object. Loading one CoreSessionBean can therefore run up to five extra queries.
      int columnIndex = cursor.getColumnIndex("checkin_id");
      if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
         // For example, a checkin_id value of 7 runs a select on the CheckinBean table where `id`
         // = 7. If no such row exists, querySingle returns null, so a key that points nowhere also
         // loads as a null reference.
         bean.setCheckin((CoreSessionBean.CheckinBean)SQLite.select().from(CoreSessionBean.CheckinBean.class).where().and(CheckinBean_Table.id.eq(Long.valueOf(cursor.getLong(columnIndex)))).querySingle());
      } else {
         bean.setCheckin(null);
      }

      // The columnIndex variable is reused for each key column below, and each key column is
      // looked up again by name before it is used.
      bean.setDiscountRate(cursor.getDoubleOrDefault("discountRate"));
      columnIndex = cursor.getColumnIndex("discounds_id");
      if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
         bean.setDiscounds((CoreSessionBean.DiscoundsBean)SQLite.select().from(CoreSessionBean.DiscoundsBean.class).where().and(DiscoundsBean_Table.id.eq(Long.valueOf(cursor.getLong(columnIndex)))).querySingle());
      } else {
         bean.setDiscounds(null);
      }

      // The key columns below follow the same pattern: check that the column is present and not
      // NULL, then query the target table by its key, otherwise set null.
      bean.setOneInviteSendCoins(cursor.getLongOrDefault("oneInviteSendCoins"));
      columnIndex = cursor.getColumnIndex("trialInfo_id");
      if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
         bean.setTrialInfo((CoreSessionBean.TrialInfoBean)SQLite.select().from(CoreSessionBean.TrialInfoBean.class).where().and(TrialInfoBean_Table.id.eq(Long.valueOf(cursor.getLong(columnIndex)))).querySingle());
      } else {
         bean.setTrialInfo(null);
      }

      columnIndex = cursor.getColumnIndex("vipInfo_insUserId");
      if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
         // The VIP lookups match the string value against the target table's insUserId instead of
         // a numeric id.
         bean.setVipInfo((CoreVipLikeInfoBean)SQLite.select().from(CoreVipLikeInfoBean.class).where().and(CoreVipLikeInfoBean_Table.insUserId.eq(cursor.getString(columnIndex))).querySingle());
      } else {
         bean.setVipInfo(null);
      }

      columnIndex = cursor.getColumnIndex("followVipInfo_insUserId");
      if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
         bean.setFollowVipInfo((CoreVipFollowInfoBean)SQLite.select().from(CoreVipFollowInfoBean.class).where().and(CoreVipFollowInfoBean_Table.insUserId.eq(cursor.getString(columnIndex))).querySingle());
      } else {
         bean.setFollowVipInfo(null);
      }

      // viewType is read as an int, matching its Integer property, even though it is stored in an
      // INTEGER column like the long values.
      bean.setViewType(cursor.getIntOrDefault("viewType"));
   }

   /**
    * Runs a COUNT query filtered by getPrimaryConditionClause on the given wrapper, and reports
    * true when a row with this bean's insUserId is found. Only the key is compared; the other
    * columns are ignored.
    */
   public final boolean exists(CoreSessionBean bean, DatabaseWrapper wrapper) {
      return SQLite.selectCountOf().from(CoreSessionBean.class).where(new SQLOperator[]{this.getPrimaryConditionClause(bean)}).hasData(wrapper);
   }

   /**
    * Builds a fresh group with a single AND term, insUserId equal to the bean's current value.
    * Because it is rebuilt on each call, a changed insUserId on the bean immediately changes which
    * row it matches.
    */
   public final OperatorGroup getPrimaryConditionClause(CoreSessionBean bean) {
      OperatorGroup clause = OperatorGroup.clause();
      clause.and(insUserId.eq(bean.getInsUserId()));
      return clause;
   }

   /**
    * Lists 38 columns and 38 placeholders. The column order here defines the positions bound by
    * bindToInsertStatement, so a reordered column must be moved in both places.
    */
   public final String getCompiledStatementQuery() {
      return "INSERT INTO `CoreSessionBean`(`userId`,`insUserId`,`session`,`balance`,`groupBalance`,`followBalance`,`repostBalance`,`managerBalance`,`rankApp`,`viedoAd`,`giftsBag`,`rankAppGetCoins`,`shareImageGetCoins`,`downloadAppGetCoins`,`checkinBaseCoins`,`checkinAddCoins`,`inviteUserAddCoins`,`videoScore`,`updateType`,`serverTime`,`bannerUpdateTime`,`commissionType`,`androidPayType`,`oneLikeGetCoins`,`like2Conins`,`hasPrivatePhoto`,`oneFollowGetCoins`,`oneFollowConsumeCoins`,`likeTotalCount`,`followTotalCount`,`checkin_id`,`discountRate`,`discounds_id`,`oneInviteSendCoins`,`trialInfo_id`,`vipInfo_insUserId`,`followVipInfo_insUserId`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   /**
    * Deletes by primary key only. The rows that the key columns point at are left alone, and
    * saveForeignKeys does not remove them either.
    */
   public final String getDeleteStatementQuery() {
      return "DELETE FROM `CoreSessionBean` WHERE `insUserId`=?";
   }

   /**
    * Has 38 SET placeholders followed by one WHERE placeholder, 39 in total. bindToUpdateStatement
    * fills all of them, with the key bound twice.
    */
   public final String getUpdateStatementQuery() {
      return "UPDATE `CoreSessionBean` SET `userId`=?,`insUserId`=?,`session`=?,`balance`=?,`groupBalance`=?,`followBalance`=?,`repostBalance`=?,`managerBalance`=?,`rankApp`=?,`viedoAd`=?,`giftsBag`=?,`rankAppGetCoins`=?,`shareImageGetCoins`=?,`downloadAppGetCoins`=?,`checkinBaseCoins`=?,`checkinAddCoins`=?,`inviteUserAddCoins`=?,`videoScore`=?,`updateType`=?,`serverTime`=?,`bannerUpdateTime`=?,`commissionType`=?,`androidPayType`=?,`oneLikeGetCoins`=?,`like2Conins`=?,`hasPrivatePhoto`=?,`oneFollowGetCoins`=?,`oneFollowConsumeCoins`=?,`likeTotalCount`=?,`followTotalCount`=?,`checkin_id`=?,`discountRate`=?,`discounds_id`=?,`oneInviteSendCoins`=?,`trialInfo_id`=?,`vipInfo_insUserId`=?,`followVipInfo_insUserId`=?,`viewType`=? WHERE `insUserId`=?";
   }
}
