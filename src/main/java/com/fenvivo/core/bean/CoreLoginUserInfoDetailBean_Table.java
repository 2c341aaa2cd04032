/*
 * Maps the login user detail bean to and from the `CoreLoginUserInfoDetailBean` SQLite table
 * through DBFlow's ModelAdapter contract. Static Property objects name the 41 columns, and
 * getProperty resolves a column name back to one of them. The insert, update and delete binders
 * fill the `?` placeholders of the matching SQL strings by position, so the column order in those
 * strings, in ALL_COLUMN_PROPERTIES and in the bind calls has to stay the same. loadFromCursor
 * reverses the mapping, turning NULL or absent boolean columns into false. The `pk` column is the
 * primary key and is the only column used to find, update, delete or test for an existing row.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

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
 * One instance serves every row of the table; the object holds no per-row state apart from the
 * DatabaseDefinition given to the constructor, so the same adapter is reused for each model passed
 * in.
 */
public final class CoreLoginUserInfoDetailBean_Table extends ModelAdapter<CoreLoginUserInfoDetailBean> {
    /**
     * Each Property pairs the bean class with a raw column name, and the type parameter records
     * the Java type of that column: Boolean for 0/1 flags, String for TEXT and Long or Integer for
     * numbers. Queries built elsewhere can use these constants in where clauses, as
     * getPrimaryConditionClause does with pk.
     */
    public static final Property<Boolean> aggregate_promote_engagement = new Property(CoreLoginUserInfoDetailBean.class, "aggregate_promote_engagement");
    public static final Property<String> allowed_commenter_type = new Property(CoreLoginUserInfoDetailBean.class, "allowed_commenter_type");
    public static final Property<Boolean> auto_expand_chaining = new Property(CoreLoginUserInfoDetailBean.class, "auto_expand_chaining");
    /**
     * Count columns are typed Long, and the bind methods store them through bindLong or
     * Long.valueOf, so the full 64-bit range is kept in the INTEGER column.
     */
    public static final Property<Long> besties_count = new Property(CoreLoginUserInfoDetailBean.class, "besties_count");
    public static final Property<String> biography = new Property(CoreLoginUserInfoDetailBean.class, "biography");
    public static final Property<Boolean> can_be_tagged_as_sponsor = new Property(CoreLoginUserInfoDetailBean.class, "can_be_tagged_as_sponsor");
    public static final Property<Boolean> can_boost_post = new Property(CoreLoginUserInfoDetailBean.class, "can_boost_post");
    public static final Property<Boolean> can_convert_to_business = new Property(CoreLoginUserInfoDetailBean.class, "can_convert_to_business");
    public static final Property<Boolean> can_create_sponsor_tags = new Property(CoreLoginUserInfoDetailBean.class, "can_create_sponsor_tags");
    public static final Property<Boolean> can_follow_hashtag = new Property(CoreLoginUserInfoDetailBean.class, "can_follow_hashtag");
    public static final Property<Boolean> can_see_organic_insights = new Property(CoreLoginUserInfoDetailBean.class, "can_see_organic_insights");
    public static final Property<String> external_url = new Property(CoreLoginUserInfoDetailBean.class, "external_url");
    public static final Property<Boolean> feed_post_reshare_disabled = new Property(CoreLoginUserInfoDetailBean.class, "feed_post_reshare_disabled");
    public static final Property<Long> follower_count = new Property(CoreLoginUserInfoDetailBean.class, "follower_count");
    public static final Property<Long> following_count = new Property(CoreLoginUserInfoDetailBean.class, "following_count");
    public static final Property<String> full_name = new Property(CoreLoginUserInfoDetailBean.class, "full_name");
    public static final Property<Boolean> has_anonymous_profile_picture = new Property(CoreLoginUserInfoDetailBean.class, "has_anonymous_profile_picture");
    public static final Property<Boolean> has_chaining = new Property(CoreLoginUserInfoDetailBean.class, "has_chaining");
    public static final Property<Boolean> has_highlight_reels = new Property(CoreLoginUserInfoDetailBean.class, "has_highlight_reels");
    public static final Property<Boolean> has_profile_video_feed = new Property(CoreLoginUserInfoDetailBean.class, "has_profile_video_feed");
    public static final Property<Boolean> include_direct_blacklist_status = new Property(CoreLoginUserInfoDetailBean.class, "include_direct_blacklist_status");
    public static final Property<Boolean> is_business = new Property(CoreLoginUserInfoDetailBean.class, "is_business");
    public static final Property<Boolean> is_needy = new Property(CoreLoginUserInfoDetailBean.class, "is_needy");
    public static final Property<Boolean> is_private = new Property(CoreLoginUserInfoDetailBean.class, "is_private");
    public static final Property<Boolean> is_profile_action_needed = new Property(CoreLoginUserInfoDetailBean.class, "is_profile_action_needed");
    public static final Property<Boolean> is_verified = new Property(CoreLoginUserInfoDetailBean.class, "is_verified");
    public static final Property<Boolean> is_video_creator = new Property(CoreLoginUserInfoDetailBean.class, "is_video_creator");
    public static final Property<Long> media_count = new Property(CoreLoginUserInfoDetailBean.class, "media_count");
    /**
     * Primary key column. getPrimaryConditionClause, bindToDeleteStatement and the final WHERE
     * placeholder of the update statement all use it to identify a row, so two beans with the same
     * pk map to the same row.
     */
    public static final Property<Long> pk = new Property(CoreLoginUserInfoDetailBean.class, "pk");
    public static final Property<String> profile_pic_id = new Property(CoreLoginUserInfoDetailBean.class, "profile_pic_id");
    public static final Property<String> profile_pic_url = new Property(CoreLoginUserInfoDetailBean.class, "profile_pic_url");
    public static final Property<Long> recently_bestied_by_count = new Property(CoreLoginUserInfoDetailBean.class, "recently_bestied_by_count");
    public static final Property<String> reel_auto_archive = new Property(CoreLoginUserInfoDetailBean.class, "reel_auto_archive");
    public static final Property<Boolean> show_besties_badge = new Property(CoreLoginUserInfoDetailBean.class, "show_besties_badge");
    public static final Property<Boolean> show_business_conversion_icon = new Property(CoreLoginUserInfoDetailBean.class, "show_business_conversion_icon");
    public static final Property<Boolean> show_conversion_edit_entry = new Property(CoreLoginUserInfoDetailBean.class, "show_conversion_edit_entry");
    public static final Property<Boolean> show_insights_terms = new Property(CoreLoginUserInfoDetailBean.class, "show_insights_terms");
    public static final Property<String> username = new Property(CoreLoginUserInfoDetailBean.class, "username");
    public static final Property<Boolean> usertag_review_enabled = new Property(CoreLoginUserInfoDetailBean.class, "usertag_review_enabled");
    public static final Property<Long> usertags_count = new Property(CoreLoginUserInfoDetailBean.class, "usertags_count");
    /**
     * The only Integer-typed column. The bind methods widen it to long, and loadFromCursor reads
     * it back with getIntOrDefault.
     */
    public static final Property<Integer> viewType = new Property(CoreLoginUserInfoDetailBean.class, "viewType");
    /**
     * Order matters: the entries are listed in the same order as the columns of the insert, update
     * and create SQL strings and the bind positions, so viewType comes last at position 41 and pk
     * sits at position 29. A column added here also has to be added to every one of those places
     * at the same index.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {aggregate_promote_engagement, allowed_commenter_type, auto_expand_chaining, besties_count, biography, can_be_tagged_as_sponsor, can_boost_post, can_convert_to_business, can_create_sponsor_tags, can_follow_hashtag, can_see_organic_insights, external_url, feed_post_reshare_disabled, follower_count, following_count, full_name, has_anonymous_profile_picture, has_chaining, has_highlight_reels, has_profile_video_feed, include_direct_blacklist_status, is_business, is_needy, is_private, is_profile_action_needed, is_verified, is_video_creator, media_count, pk, profile_pic_id, profile_pic_url, recently_bestied_by_count, reel_auto_archive, show_besties_badge, show_business_conversion_icon, show_conversion_edit_entry, show_insights_terms, username, usertag_review_enabled, usertags_count, viewType};

    /**
     * The DatabaseDefinition is passed straight to ModelAdapter, which ties this adapter to the
     * database that owns the table.
     */
    public CoreLoginUserInfoDetailBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Tells the library which model class this adapter handles. Queries such as the one in exists
     * pass the same class.
     */
    public final Class<CoreLoginUserInfoDetailBean> getModelClass() {
        return CoreLoginUserInfoDetailBean.class;
    }

    /**
     * Creates the empty bean that loadFromCursor fills. The no-argument constructor must stay
     * available on the bean for this to compile.
     */
    public final CoreLoginUserInfoDetailBean newInstance() {
        return new CoreLoginUserInfoDetailBean();
    }

    /**
     * Accepts a column name with or without backticks. QueryBuilder.quoteIfNeeded wraps an
     * unquoted name, so both "pk" and "`pk`" become "`pk`" and return the pk Property. Matching is
     * an exact string switch, so case matters: "PK" matches no label and ends in the exception
     * below.
     */
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`aggregate_promote_engagement`":
                return aggregate_promote_engagement;
            case "`allowed_commenter_type`":
                return allowed_commenter_type;
            case "`auto_expand_chaining`":
                return auto_expand_chaining;
            case "`besties_count`":
                return besties_count;
            case "`biography`":
                return biography;
            case "`can_be_tagged_as_sponsor`":
                return can_be_tagged_as_sponsor;
            case "`can_boost_post`":
                return can_boost_post;
            case "`can_convert_to_business`":
                return can_convert_to_business;
            case "`can_create_sponsor_tags`":
                return can_create_sponsor_tags;
            case "`can_follow_hashtag`":
                return can_follow_hashtag;
            case "`can_see_organic_insights`":
                return can_see_organic_insights;
            case "`external_url`":
                return external_url;
            case "`feed_post_reshare_disabled`":
                return feed_post_reshare_disabled;
            case "`follower_count`":
                return follower_count;
            case "`following_count`":
                return following_count;
            case "`full_name`":
                return full_name;
            case "`has_anonymous_profile_picture`":
                return has_anonymous_profile_picture;
            case "`has_chaining`":
                return has_chaining;
            case "`has_highlight_reels`":
                return has_highlight_reels;
            case "`has_profile_video_feed`":
                return has_profile_video_feed;
            case "`include_direct_blacklist_status`":
                return include_direct_blacklist_status;
            case "`is_business`":
                return is_business;
            case "`is_needy`":
                return is_needy;
            case "`is_private`":
                return is_private;
            case "`is_profile_action_needed`":
                return is_profile_action_needed;
            case "`is_verified`":
                return is_verified;
            case "`is_video_creator`":
                return is_video_creator;
            case "`media_count`":
                return media_count;
            case "`pk`":
                return pk;
            case "`profile_pic_id`":
                return profile_pic_id;
            case "`profile_pic_url`":
                return profile_pic_url;
            case "`recently_bestied_by_count`":
                return recently_bestied_by_count;
            case "`reel_auto_archive`":
                return reel_auto_archive;
            case "`show_besties_badge`":
                return show_besties_badge;
            case "`show_business_conversion_icon`":
                return show_business_conversion_icon;
            case "`show_conversion_edit_entry`":
                return show_conversion_edit_entry;
            case "`show_insights_terms`":
                return show_insights_terms;
            case "`username`":
                return username;
            case "`usertag_review_enabled`":
                return usertag_review_enabled;
            case "`usertags_count`":
                return usertags_count;
            case "`viewType`":
                return viewType;
            // Any name not in the 41 labels is rejected with an exception rather than returning
            // null, so a caller that passes another table's column fails right away.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Returned already quoted in backticks, matching how the table is named in the SQL strings
     * below.
     */
    public final String getTableName() {
        return "`CoreLoginUserInfoDetailBean`";
    }

    /**
     * Hands out the static array itself, in the column order described at its declaration.
     */
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills a ContentValues map for an insert that goes through ContentValues instead of the
     * compiled statement. Keys carry the same backtick quoting as the SQL. Booleans are stored as
     * Integer 1 or 0, counts as Long, viewType as Integer, and strings are put as returned by the
     * getters, including null.
     */
    public final void bindToInsertValues(ContentValues contentValues, CoreLoginUserInfoDetailBean model) {
        // Boolean-to-integer mapping used for every flag column: true is stored as 1 and false as
        // 0. loadFromCursor turns it back with getBoolean, so a stored 1 reads back as true.
        contentValues.put("`aggregate_promote_engagement`", Integer.valueOf(model.isAggregate_promote_engagement() ? 1 : 0));
        // String getters are put unchanged, so a null field becomes a SQL NULL in the row, and
        // loadFromCursor reads it back through getStringOrDefault.
        contentValues.put("`allowed_commenter_type`", model.getAllowed_commenter_type());
        contentValues.put("`auto_expand_chaining`", Integer.valueOf(model.isAuto_expand_chaining() ? 1 : 0));
        contentValues.put("`besties_count`", Long.valueOf(model.getBesties_count()));
        contentValues.put("`biography`", model.getBiography());
        contentValues.put("`can_be_tagged_as_sponsor`", Integer.valueOf(model.isCan_be_tagged_as_sponsor() ? 1 : 0));
        contentValues.put("`can_boost_post`", Integer.valueOf(model.isCan_boost_post() ? 1 : 0));
        contentValues.put("`can_convert_to_business`", Integer.valueOf(model.isCan_convert_to_business() ? 1 : 0));
        contentValues.put("`can_create_sponsor_tags`", Integer.valueOf(model.isCan_create_sponsor_tags() ? 1 : 0));
        contentValues.put("`can_follow_hashtag`", Integer.valueOf(model.isCan_follow_hashtag() ? 1 : 0));
        contentValues.put("`can_see_organic_insights`", Integer.valueOf(model.isCan_see_organic_insights() ? 1 : 0));
        contentValues.put("`external_url`", model.getExternal_url());
        contentValues.put("`feed_post_reshare_disabled`", Integer.valueOf(model.isFeed_post_reshare_disabled() ? 1 : 0));
        contentValues.put("`follower_count`", Long.valueOf(model.getFollower_count()));
        contentValues.put("`following_count`", Long.valueOf(model.getFollowing_count()));
        contentValues.put("`full_name`", model.getFull_name());
        contentValues.put("`has_anonymous_profile_picture`", Integer.valueOf(model.isHas_anonymous_profile_picture() ? 1 : 0));
        contentValues.put("`has_chaining`", Integer.valueOf(model.isHas_chaining() ? 1 : 0));
        contentValues.put("`has_highlight_reels`", Integer.valueOf(model.isHas_highlight_reels() ? 1 : 0));
        contentValues.put("`has_profile_video_feed`", Integer.valueOf(model.isHas_profile_video_feed() ? 1 : 0));
        contentValues.put("`include_direct_blacklist_status`", Integer.valueOf(model.isInclude_direct_blacklist_status() ? 1 : 0));
        // The getters for the is_ columns are named without an extra is/get prefix, unlike the
        // other flags. The same names appear in both bind methods, and any rename has to reach all
        // of them.
        contentValues.put("`is_business`", Integer.valueOf(model.is_business() ? 1 : 0));
        contentValues.put("`is_needy`", Integer.valueOf(model.is_needy() ? 1 : 0));
        contentValues.put("`is_private`", Integer.valueOf(model.is_private() ? 1 : 0));
        contentValues.put("`is_profile_action_needed`", Integer.valueOf(model.is_profile_action_needed() ? 1 : 0));
        contentValues.put("`is_verified`", Integer.valueOf(model.is_verified() ? 1 : 0));
        contentValues.put("`is_video_creator`", Integer.valueOf(model.is_video_creator() ? 1 : 0));
        contentValues.put("`media_count`", Long.valueOf(model.getMedia_count()));
        contentValues.put("`pk`", Long.valueOf(model.getPk()));
        contentValues.put("`profile_pic_id`", model.getProfile_pic_id());
        contentValues.put("`profile_pic_url`", model.getProfile_pic_url());
        contentValues.put("`recently_bestied_by_count`", Long.valueOf(model.getRecently_bestied_by_count()));
        contentValues.put("`reel_auto_archive`", model.getReel_auto_archive());
        contentValues.put("`show_besties_badge`", Integer.valueOf(model.isShow_besties_badge() ? 1 : 0));
        contentValues.put("`show_business_conversion_icon`", Integer.valueOf(model.isShow_business_conversion_icon() ? 1 : 0));
        contentValues.put("`show_conversion_edit_entry`", Integer.valueOf(model.isShow_conversion_edit_entry() ? 1 : 0));
        contentValues.put("`show_insights_terms`", Integer.valueOf(model.isShow_insights_terms() ? 1 : 0));
        contentValues.put("`username`", model.getUsername());
        contentValues.put("`usertag_review_enabled`", Integer.valueOf(model.isUsertag_review_enabled() ? 1 : 0));
        contentValues.put("`usertags_count`", Long.valueOf(model.getUsertags_count()));
        // Boxed as Integer because viewType is an int on the bean; the remaining numeric columns
        // are boxed as Long.
        contentValues.put("`viewType`", Integer.valueOf(model.getViewType()));
    }

    /**
     * Binds the model into the compiled insert statement. Placeholder n of
     * getCompiledStatementQuery receives position start + n, so the caller's offset shifts all 41
     * bindings together. For example, with start 0 the first flag goes to index 1, pk to index 29
     * and viewType to index 41. If start is not 0, the statement needs at least start + 41
     * placeholders.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, CoreLoginUserInfoDetailBean model, int start) {
        databaseStatement.bindLong(start + 1, model.isAggregate_promote_engagement() ? 1 : 0);
        // bindStringOrNull binds SQL NULL when the getter returns null, so a missing string does
        // not need a separate check before binding.
        databaseStatement.bindStringOrNull(start + 2, model.getAllowed_commenter_type());
        databaseStatement.bindLong(start + 3, model.isAuto_expand_chaining() ? 1 : 0);
        databaseStatement.bindLong(start + 4, model.getBesties_count());
        databaseStatement.bindStringOrNull(start + 5, model.getBiography());
        databaseStatement.bindLong(start + 6, model.isCan_be_tagged_as_sponsor() ? 1 : 0);
        databaseStatement.bindLong(start + 7, model.isCan_boost_post() ? 1 : 0);
        databaseStatement.bindLong(start + 8, model.isCan_convert_to_business() ? 1 : 0);
        databaseStatement.bindLong(start + 9, model.isCan_create_sponsor_tags() ? 1 : 0);
        databaseStatement.bindLong(start + 10, model.isCan_follow_hashtag() ? 1 : 0);
        databaseStatement.bindLong(start + 11, model.isCan_see_organic_insights() ? 1 : 0);
        databaseStatement.bindStringOrNull(start + 12, model.getExternal_url());
        databaseStatement.bindLong(start + 13, model.isFeed_post_reshare_disabled() ? 1 : 0);
        databaseStatement.bindLong(start + 14, model.getFollower_count());
        databaseStatement.bindLong(start + 15, model.getFollowing_count());
        databaseStatement.bindStringOrNull(start + 16, model.getFull_name());
        databaseStatement.bindLong(start + 17, model.isHas_anonymous_profile_picture() ? 1 : 0);
        databaseStatement.bindLong(start + 18, model.isHas_chaining() ? 1 : 0);
        databaseStatement.bindLong(start + 19, model.isHas_highlight_reels() ? 1 : 0);
        databaseStatement.bindLong(start + 20, model.isHas_profile_video_feed() ? 1 : 0);
        databaseStatement.bindLong(start + 21, model.isInclude_direct_blacklist_status() ? 1 : 0);
        databaseStatement.bindLong(start + 22, model.is_business() ? 1 : 0);
        databaseStatement.bindLong(start + 23, model.is_needy() ? 1 : 0);
        databaseStatement.bindLong(start + 24, model.is_private() ? 1 : 0);
        databaseStatement.bindLong(start + 25, model.is_profile_action_needed() ? 1 : 0);
        databaseStatement.bindLong(start + 26, model.is_verified() ? 1 : 0);
        databaseStatement.bindLong(start + 27, model.is_video_creator() ? 1 : 0);
        databaseStatement.bindLong(start + 28, model.getMedia_count());
        // pk is bound at start + 29, which matches its place in the insert column list. Inserting
        // a second bean with the same pk would collide with the PRIMARY KEY constraint in the
        // creation query.
        databaseStatement.bindLong(start + 29, model.getPk());
        databaseStatement.bindStringOrNull(start + 30, model.getProfile_pic_id());
        databaseStatement.bindStringOrNull(start + 31, model.getProfile_pic_url());
        databaseStatement.bindLong(start + 32, model.getRecently_bestied_by_count());
        databaseStatement.bindStringOrNull(start + 33, model.getReel_auto_archive());
        databaseStatement.bindLong(start + 34, model.isShow_besties_badge() ? 1 : 0);
        databaseStatement.bindLong(start + 35, model.isShow_business_conversion_icon() ? 1 : 0);
        databaseStatement.bindLong(start + 36, model.isShow_conversion_edit_entry() ? 1 : 0);
        databaseStatement.bindLong(start + 37, model.isShow_insights_terms() ? 1 : 0);
        databaseStatement.bindStringOrNull(start + 38, model.getUsername());
        databaseStatement.bindLong(start + 39, model.isUsertag_review_enabled() ? 1 : 0);
        databaseStatement.bindLong(start + 40, model.getUsertags_count());
        // The int viewType is widened to long because bindLong is the only integer binder used
        // here; values in int range are unchanged.
        databaseStatement.bindLong(start + 41, (long) model.getViewType());
    }

    /**
     * Binds the 42 placeholders of getUpdateStatementQuery. Positions 1 to 41 are the SET values,
     * in the same column order as the insert, and position 42 is the WHERE key. Unlike the insert
     * binder this one takes no offset, so it assumes the update statement starts at index 1.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, CoreLoginUserInfoDetailBean model) {
        databaseStatement.bindLong(1, model.isAggregate_promote_engagement() ? 1 : 0);
        databaseStatement.bindStringOrNull(2, model.getAllowed_commenter_type());
        databaseStatement.bindLong(3, model.isAuto_expand_chaining() ? 1 : 0);
        databaseStatement.bindLong(4, model.getBesties_count());
        databaseStatement.bindStringOrNull(5, model.getBiography());
        databaseStatement.bindLong(6, model.isCan_be_tagged_as_sponsor() ? 1 : 0);
        databaseStatement.bindLong(7, model.isCan_boost_post() ? 1 : 0);
        databaseStatement.bindLong(8, model.isCan_convert_to_business() ? 1 : 0);
        databaseStatement.bindLong(9, model.isCan_create_sponsor_tags() ? 1 : 0);
        databaseStatement.bindLong(10, model.isCan_follow_hashtag() ? 1 : 0);
        databaseStatement.bindLong(11, model.isCan_see_organic_insights() ? 1 : 0);
        databaseStatement.bindStringOrNull(12, model.getExternal_url());
        databaseStatement.bindLong(13, model.isFeed_post_reshare_disabled() ? 1 : 0);
        databaseStatement.bindLong(14, model.getFollower_count());
        databaseStatement.bindLong(15, model.getFollowing_count());
        databaseStatement.bindStringOrNull(16, model.getFull_name());
        databaseStatement.bindLong(17, model.isHas_anonymous_profile_picture() ? 1 : 0);
        databaseStatement.bindLong(18, model.isHas_chaining() ? 1 : 0);
        databaseStatement.bindLong(19, model.isHas_highlight_reels() ? 1 : 0);
        databaseStatement.bindLong(20, model.isHas_profile_video_feed() ? 1 : 0);
        databaseStatement.bindLong(21, model.isInclude_direct_blacklist_status() ? 1 : 0);
        databaseStatement.bindLong(22, model.is_business() ? 1 : 0);
        databaseStatement.bindLong(23, model.is_needy() ? 1 : 0);
        databaseStatement.bindLong(24, model.is_private() ? 1 : 0);
        databaseStatement.bindLong(25, model.is_profile_action_needed() ? 1 : 0);
        databaseStatement.bindLong(26, model.is_verified() ? 1 : 0);
        databaseStatement.bindLong(27, model.is_video_creator() ? 1 : 0);
        databaseStatement.bindLong(28, model.getMedia_count());
        // pk is written into its own SET slot as well as into the WHERE slot at 42. Both take the
        // same getPk value, so an update leaves the key unchanged.
        databaseStatement.bindLong(29, model.getPk());
        databaseStatement.bindStringOrNull(30, model.getProfile_pic_id());
        databaseStatement.bindStringOrNull(31, model.getProfile_pic_url());
        databaseStatement.bindLong(32, model.getRecently_bestied_by_count());
        databaseStatement.bindStringOrNull(33, model.getReel_auto_archive());
        databaseStatement.bindLong(34, model.isShow_besties_badge() ? 1 : 0);
        databaseStatement.bindLong(35, model.isShow_business_conversion_icon() ? 1 : 0);
        databaseStatement.bindLong(36, model.isShow_conversion_edit_entry() ? 1 : 0);
        databaseStatement.bindLong(37, model.isShow_insights_terms() ? 1 : 0);
        databaseStatement.bindStringOrNull(38, model.getUsername());
        databaseStatement.bindLong(39, model.isUsertag_review_enabled() ? 1 : 0);
        databaseStatement.bindLong(40, model.getUsertags_count());
        databaseStatement.bindLong(41, (long) model.getViewType());
        // Fills the WHERE `pk`=? placeholder, so the update only touches the row whose key equals
        // the model's current pk. If no such row exists, nothing is updated.
        databaseStatement.bindLong(42, model.getPk());
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery with the model's pk. No other field
     * takes part in choosing the row to delete.
     */
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, CoreLoginUserInfoDetailBean model) {
        databaseStatement.bindLong(1, model.getPk());
    }

    /**
     * Copies one cursor row into the model. Each column is looked up by its unquoted name, so the
     * cursor may hold the columns in any order or only some of them. Boolean flags are handled by
     * hand: a column that is missing (index -1) or NULL sets the flag to false. Strings, longs and
     * viewType go through FlowCursor's OrDefault helpers, which do the missing-or-NULL handling
     * themselves. Every setter is called whatever the cursor holds, so a reused model has all of
     * its fields overwritten.
     */
    public final void loadFromCursor(FlowCursor cursor, CoreLoginUserInfoDetailBean model) {
        // One index variable is reused for every boolean lookup. Each block reassigns it before
        // testing, so no value carries over from the previous column.
        int index;
        index = cursor.getColumnIndex("aggregate_promote_engagement");
        // The -1 check must come first because isNull on index -1 would be out of range. && stops
        // evaluating before isNull is reached when the column is absent.
        if (index != -1 && !cursor.isNull(index)) {
            model.setAggregate_promote_engagement(cursor.getBoolean(index));
        } else {
            // A NULL or absent flag is treated the same as a stored 0, so after loading a missing
            // column cannot be told apart from false.
            model.setAggregate_promote_engagement(false);
        }
        // String columns are read by name in a single call, with no separate index lookup like the
        // boolean blocks use.
        model.setAllowed_commenter_type(cursor.getStringOrDefault("allowed_commenter_type"));
        index = cursor.getColumnIndex("auto_expand_chaining");
        if (index != -1 && !cursor.isNull(index)) {
            model.setAuto_expand_chaining(cursor.getBoolean(index));
        } else {
            model.setAuto_expand_chaining(false);
        }
        // Count columns use getLongOrDefault, which reads the stored INTEGER as a long and covers
        // the missing or NULL case itself.
        model.setBesties_count(cursor.getLongOrDefault("besties_count"));
        model.setBiography(cursor.getStringOrDefault("biography"));
        index = cursor.getColumnIndex("can_be_tagged_as_sponsor");
        if (index != -1 && !cursor.isNull(index)) {
            model.setCan_be_tagged_as_sponsor(cursor.getBoolean(index));
        } else {
            model.setCan_be_tagged_as_sponsor(false);
        }
        index = cursor.getColumnIndex("can_boost_post");
        if (index != -1 && !cursor.isNull(index)) {
            model.setCan_boost_post(cursor.getBoolean(index));
        } else {
            model.setCan_boost_post(false);
        }
        index = cursor.getColumnIndex("can_convert_to_business");
        if (index != -1 && !cursor.isNull(index)) {
            model.setCan_convert_to_business(cursor.getBoolean(index));
        } else {
            model.setCan_convert_to_business(false);
        }
        index = cursor.getColumnIndex("can_create_sponsor_tags");
        if (index != -1 && !cursor.isNull(index)) {
            model.setCan_create_sponsor_tags(cursor.getBoolean(index));
        } else {
            model.setCan_create_sponsor_tags(false);
        }
        index = cursor.getColumnIndex("can_follow_hashtag");
        if (index != -1 && !cursor.isNull(index)) {
            model.setCan_follow_hashtag(cursor.getBoolean(index));
        } else {
            model.setCan_follow_hashtag(false);
        }
        index = cursor.getColumnIndex("can_see_organic_insights");
        if (index != -1 && !cursor.isNull(index)) {
            model.setCan_see_organic_insights(cursor.getBoolean(index));
        } else {
            model.setCan_see_organic_insights(false);
        }
        model.setExternal_url(cursor.getStringOrDefault("external_url"));
        index = cursor.getColumnIndex("feed_post_reshare_disabled");
        if (index != -1 && !cursor.isNull(index)) {
            model.setFeed_post_reshare_disabled(cursor.getBoolean(index));
        } else {
            model.setFeed_post_reshare_disabled(false);
        }
        model.setFollower_count(cursor.getLongOrDefault("follower_count"));
        model.setFollowing_count(cursor.getLongOrDefault("following_count"));
        model.setFull_name(cursor.getStringOrDefault("full_name"));
        index = cursor.getColumnIndex("has_anonymous_profile_picture");
        if (index != -1 && !cursor.isNull(index)) {
            model.setHas_anonymous_profile_picture(cursor.getBoolean(index));
        } else {
            model.setHas_anonymous_profile_picture(false);
        }
        index = cursor.getColumnIndex("has_chaining");
        if (index != -1 && !cursor.isNull(index)) {
            model.setHas_chaining(cursor.getBoolean(index));
        } else {
            model.setHas_chaining(false);
        }
        index = cursor.getColumnIndex("has_highlight_reels");
        if (index != -1 && !cursor.isNull(index)) {
            model.setHas_highlight_reels(cursor.getBoolean(index));
        } else {
            model.setHas_highlight_reels(false);
        }
        index = cursor.getColumnIndex("has_profile_video_feed");
        if (index != -1 && !cursor.isNull(index)) {
            model.setHas_profile_video_feed(cursor.getBoolean(index));
        } else {
            model.setHas_profile_video_feed(false);
        }
        index = cursor.getColumnIndex("include_direct_blacklist_status");
        if (index != -1 && !cursor.isNull(index)) {
            model.setInclude_direct_blacklist_status(cursor.getBoolean(index));
        } else {
            model.setInclude_direct_blacklist_status(false);
        }
        index = cursor.getColumnIndex("is_business");
        if (index != -1 && !cursor.isNull(index)) {
            // The is_ columns load through setters named set_ plus the column name without its is
            // prefix, mirroring the getters used in the bind methods.
            model.set_business(cursor.getBoolean(index));
        } else {
            model.set_business(false);
        }
        index = cursor.getColumnIndex("is_needy");
        if (index != -1 && !cursor.isNull(index)) {
            model.set_needy(cursor.getBoolean(index));
        } else {
            model.set_needy(false);
        }
        index = cursor.getColumnIndex("is_private");
        if (index != -1 && !cursor.isNull(index)) {
            model.set_private(cursor.getBoolean(index));
        } else {
            model.set_private(false);
        }
        index = cursor.getColumnIndex("is_profile_action_needed");
        if (index != -1 && !cursor.isNull(index)) {
            model.set_profile_action_needed(cursor.getBoolean(index));
        } else {
            model.set_profile_action_needed(false);
        }
        index = cursor.getColumnIndex("is_verified");
        if (index != -1 && !cursor.isNull(index)) {
            model.set_verified(cursor.getBoolean(index));
        } else {
            model.set_verified(false);
        }
        index = cursor.getColumnIndex("is_video_creator");
        if (index != -1 && !cursor.isNull(index)) {
            model.set_video_creator(cursor.getBoolean(index));
        } else {
            model.set_video_creator(false);
        }
        model.setMedia_count(cursor.getLongOrDefault("media_count"));
        // pk is loaded like any other long. A row where pk is missing from the cursor gets the
        // helper's default rather than an error, so code that relies on the key should make sure
        // the query selects `pk`.
        model.setPk(cursor.getLongOrDefault("pk"));
        model.setProfile_pic_id(cursor.getStringOrDefault("profile_pic_id"));
        model.setProfile_pic_url(cursor.getStringOrDefault("profile_pic_url"));
        model.setRecently_bestied_by_count(cursor.getLongOrDefault("recently_bestied_by_count"));
        model.setReel_auto_archive(cursor.getStringOrDefault("reel_auto_archive"));
        index = cursor.getColumnIndex("show_besties_badge");
        if (index != -1 && !cursor.isNull(index)) {
            model.setShow_besties_badge(cursor.getBoolean(index));
        } else {
            model.setShow_besties_badge(false);
        }
        index = cursor.getColumnIndex("show_business_conversion_icon");
        if (index != -1 && !cursor.isNull(index)) {
            model.setShow_business_conversion_icon(cursor.getBoolean(index));
        } else {
            model.setShow_business_conversion_icon(false);
        }
        index = cursor.getColumnIndex("show_conversion_edit_entry");
        if (index != -1 && !cursor.isNull(index)) {
            model.setShow_conversion_edit_entry(cursor.getBoolean(index));
        } else {
            model.setShow_conversion_edit_entry(false);
        }
        index = cursor.getColumnIndex("show_insights_terms");
        if (index != -1 && !cursor.isNull(index)) {
            model.setShow_insights_terms(cursor.getBoolean(index));
        } else {
            model.setShow_insights_terms(false);
        }
        model.setUsername(cursor.getStringOrDefault("username"));
        index = cursor.getColumnIndex("usertag_review_enabled");
        if (index != -1 && !cursor.isNull(index)) {
            model.setUsertag_review_enabled(cursor.getBoolean(index));
        } else {
            model.setUsertag_review_enabled(false);
        }
        model.setUsertags_count(cursor.getLongOrDefault("usertags_count"));
        // getIntOrDefault matches the int field, the counterpart to the long widening done when
        // binding.
        model.setViewType(cursor.getIntOrDefault("viewType"));
    }

    /**
     * Runs a SELECT COUNT over the table, filtered by getPrimaryConditionClause, and asks the
     * library whether that query has data for this model's pk. Only the key is compared, so a
     * stored row with the same pk but different field values still counts as existing.
     */
    public final boolean exists(CoreLoginUserInfoDetailBean model, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(CoreLoginUserInfoDetailBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(databaseWrapper);
    }

    /**
     * Builds the row-identity condition from pk alone. For example, a model with pk 42 gives a
     * group equal to `pk`=42. The delete statement and the WHERE part of the update use the same
     * key.
     */
    public final OperatorGroup getPrimaryConditionClause(CoreLoginUserInfoDetailBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(pk.eq(Long.valueOf(model.getPk())));
        return clause;
    }

    /**
     * 41 columns and 41 placeholders, in the order bindToInsertStatement fills them.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreLoginUserInfoDetailBean`(`aggregate_promote_engagement`,`allowed_commenter_type`,`auto_expand_chaining`,`besties_count`,`biography`,`can_be_tagged_as_sponsor`,`can_boost_post`,`can_convert_to_business`,`can_create_sponsor_tags`,`can_follow_hashtag`,`can_see_organic_insights`,`external_url`,`feed_post_reshare_disabled`,`follower_count`,`following_count`,`full_name`,`has_anonymous_profile_picture`,`has_chaining`,`has_highlight_reels`,`has_profile_video_feed`,`include_direct_blacklist_status`,`is_business`,`is_needy`,`is_private`,`is_profile_action_needed`,`is_verified`,`is_video_creator`,`media_count`,`pk`,`profile_pic_id`,`profile_pic_url`,`recently_bestied_by_count`,`reel_auto_archive`,`show_besties_badge`,`show_business_conversion_icon`,`show_conversion_edit_entry`,`show_insights_terms`,`username`,`usertag_review_enabled`,`usertags_count`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Only pk carries a constraint, as the PRIMARY KEY; every other column may hold NULL, which is
     * why loadFromCursor handles NULL for each one. Boolean flags are stored as INTEGER 0/1 and
     * strings as TEXT. IF NOT EXISTS lets the statement run again on a database that already has
     * the table without failing, though it will not add columns to an older table.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CoreLoginUserInfoDetailBean`(`aggregate_promote_engagement` INTEGER, `allowed_commenter_type` TEXT, `auto_expand_chaining` INTEGER, `besties_count` INTEGER, `biography` TEXT, `can_be_tagged_as_sponsor` INTEGER, `can_boost_post` INTEGER, `can_convert_to_business` INTEGER, `can_create_sponsor_tags` INTEGER, `can_follow_hashtag` INTEGER, `can_see_organic_insights` INTEGER, `external_url` TEXT, `feed_post_reshare_disabled` INTEGER, `follower_count` INTEGER, `following_count` INTEGER, `full_name` TEXT, `has_anonymous_profile_picture` INTEGER, `has_chaining` INTEGER, `has_highlight_reels` INTEGER, `has_profile_video_feed` INTEGER, `include_direct_blacklist_status` INTEGER, `is_business` INTEGER, `is_needy` INTEGER, `is_private` INTEGER, `is_profile_action_needed` INTEGER, `is_verified` INTEGER, `is_video_creator` INTEGER, `media_count` INTEGER, `pk` INTEGER, `profile_pic_id` TEXT, `profile_pic_url` TEXT, `recently_bestied_by_count` INTEGER, `reel_auto_archive` TEXT, `show_besties_badge` INTEGER, `show_business_conversion_icon` INTEGER, `show_conversion_edit_entry` INTEGER, `show_insights_terms` INTEGER, `username` TEXT, `usertag_review_enabled` INTEGER, `usertags_count` INTEGER, `viewType` INTEGER, PRIMARY KEY(`pk`))";
    }

    /**
     * One placeholder, filled with the model's pk by bindToDeleteStatement.
     */
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreLoginUserInfoDetailBean` WHERE `pk`=?";
    }

    /**
     * 42 placeholders in all: the 41 SET values in column order, including pk, followed by the
     * WHERE `pk`=? key bound at position 42 by bindToUpdateStatement.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE `CoreLoginUserInfoDetailBean` SET `aggregate_promote_engagement`=?,`allowed_commenter_type`=?,`auto_expand_chaining`=?,`besties_count`=?,`biography`=?,`can_be_tagged_as_sponsor`=?,`can_boost_post`=?,`can_convert_to_business`=?,`can_create_sponsor_tags`=?,`can_follow_hashtag`=?,`can_see_organic_insights`=?,`external_url`=?,`feed_post_reshare_disabled`=?,`follower_count`=?,`following_count`=?,`full_name`=?,`has_anonymous_profile_picture`=?,`has_chaining`=?,`has_highlight_reels`=?,`has_profile_video_feed`=?,`include_direct_blacklist_status`=?,`is_business`=?,`is_needy`=?,`is_private`=?,`is_profile_action_needed`=?,`is_verified`=?,`is_video_creator`=?,`media_count`=?,`pk`=?,`profile_pic_id`=?,`profile_pic_url`=?,`recently_bestied_by_count`=?,`reel_auto_archive`=?,`show_besties_badge`=?,`show_business_conversion_icon`=?,`show_conversion_edit_entry`=?,`show_insights_terms`=?,`username`=?,`usertag_review_enabled`=?,`usertags_count`=?,`viewType`=? WHERE `pk`=?";
    }
}
