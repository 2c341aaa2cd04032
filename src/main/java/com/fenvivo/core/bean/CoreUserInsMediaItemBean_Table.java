/*
 * Maps CoreUserInsMediaItemBean objects to and from one SQLite table through DBFlow, keyed by the
 * pair of userId and id. The static Property fields name each column for typed queries. The bind
 * methods write a model's fields into ContentValues or prepared statements, in the same column
 * order used by the SQL strings returned further down. loadFromCursor reads a row back and
 * resolves its two foreign-key columns with extra single-row queries. The insert, update, save and
 * delete overrides first act on this table's row and then repeat the same operation on the model's
 * likers and preview comments lists.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Adapter that DBFlow consults for every read and write of this model; each override below
 * replaces a generic step with column-specific code.
 */
public final class CoreUserInsMediaItemBean_Table extends ModelAdapter<CoreUserInsMediaItemBean> {
    /**
     * First half of the composite primary key; getPrimaryConditionClause, exists and the update
     * and delete WHERE clauses always pair it with id.
     */
    public static final Property<String> userId = new Property<String>(CoreUserInsMediaItemBean.class, "userId");

    public static final Property<Integer> taken_at = new Property<Integer>(CoreUserInsMediaItemBean.class, "taken_at");

    public static final Property<Long> pk = new Property<Long>(CoreUserInsMediaItemBean.class, "pk");

    /**
     * Second half of the composite primary key, so two rows may share an id as long as their
     * userId differs.
     */
    public static final Property<String> id = new Property<String>(CoreUserInsMediaItemBean.class, "id");

    public static final Property<Long> device_timestamp = new Property<Long>(CoreUserInsMediaItemBean.class, "device_timestamp");

    public static final Property<Integer> media_type = new Property<Integer>(CoreUserInsMediaItemBean.class, "media_type");

    public static final Property<String> code = new Property<String>(CoreUserInsMediaItemBean.class, "code");

    public static final Property<String> client_cache_key = new Property<String>(CoreUserInsMediaItemBean.class, "client_cache_key");

    public static final Property<Integer> filter_type = new Property<Integer>(CoreUserInsMediaItemBean.class, "filter_type");

    /**
     * Holds only the id of the related image-versions bean, copied from
     * getImage_versions2().getId() on write and used to look that bean up again on read.
     */
    public static final Property<String> image_versions2_id = new Property<String>(CoreUserInsMediaItemBean.class, "image_versions2_id");

    public static final Property<Integer> original_width = new Property<Integer>(CoreUserInsMediaItemBean.class, "original_width");

    public static final Property<Integer> original_height = new Property<Integer>(CoreUserInsMediaItemBean.class, "original_height");

    /**
     * Holds only the pk of the related user bean; loadFromCursor uses it to query the user table
     * for the full object.
     */
    public static final Property<Long> user_pk = new Property<Long>(CoreUserInsMediaItemBean.class, "user_pk");

    /**
     * Boolean columns like this one are stored as INTEGER 1 or 0, and a NULL or missing value
     * reads back as false.
     */
    public static final Property<Boolean> can_viewer_reshare = new Property<Boolean>(CoreUserInsMediaItemBean.class, "can_viewer_reshare");

    public static final Property<String> caption = new Property<String>(CoreUserInsMediaItemBean.class, "caption");

    public static final Property<Boolean> caption_is_edited = new Property<Boolean>(CoreUserInsMediaItemBean.class, "caption_is_edited");

    public static final Property<Long> like_count = new Property<Long>(CoreUserInsMediaItemBean.class, "like_count");

    public static final Property<Boolean> has_liked = new Property<Boolean>(CoreUserInsMediaItemBean.class, "has_liked");

    public static final Property<Boolean> comment_likes_enabled = new Property<Boolean>(CoreUserInsMediaItemBean.class, "comment_likes_enabled");

    public static final Property<Boolean> comment_threading_enabled = new Property<Boolean>(CoreUserInsMediaItemBean.class, "comment_threading_enabled");

    public static final Property<Boolean> has_more_comments = new Property<Boolean>(CoreUserInsMediaItemBean.class, "has_more_comments");

    public static final Property<Long> next_max_id = new Property<Long>(CoreUserInsMediaItemBean.class, "next_max_id");

    public static final Property<Integer> max_num_visible_preview_comments = new Property<Integer>(CoreUserInsMediaItemBean.class, "max_num_visible_preview_comments");

    public static final Property<Long> comment_count = new Property<Long>(CoreUserInsMediaItemBean.class, "comment_count");

    public static final Property<Boolean> photo_of_you = new Property<Boolean>(CoreUserInsMediaItemBean.class, "photo_of_you");

    public static final Property<Boolean> can_viewer_save = new Property<Boolean>(CoreUserInsMediaItemBean.class, "can_viewer_save");

    public static final Property<String> organic_tracking_token = new Property<String>(CoreUserInsMediaItemBean.class, "organic_tracking_token");

    public static final Property<Long> view_count = new Property<Long>(CoreUserInsMediaItemBean.class, "view_count");

    public static final Property<Integer> viewType = new Property<Integer>(CoreUserInsMediaItemBean.class, "viewType");

    /**
     * The 29 entries follow the same order as the columns in getCreationQuery and the placeholders
     * in getCompiledStatementQuery, so any column added here must be added at the matching
     * position in all of them.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, taken_at, pk, id, device_timestamp, media_type, code, client_cache_key, filter_type, image_versions2_id, original_width, original_height, user_pk, can_viewer_reshare, caption, caption_is_edited, like_count, has_liked, comment_likes_enabled, comment_threading_enabled, has_more_comments, next_max_id, max_num_visible_preview_comments, comment_count, photo_of_you, can_viewer_save, organic_tracking_token, view_count, viewType};

    /**
     * The definition passed in is handed to ModelAdapter, which uses it to reach the database this
     * table belongs to.
     */
    public CoreUserInsMediaItemBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CoreUserInsMediaItemBean> getModelClass() {
        return CoreUserInsMediaItemBean.class;
    }

    @Override
    public final String getTableName() {
        // Returned already wrapped in backticks, matching the quoting used in every SQL string of
        // this class.
        return "`CoreUserInsMediaItemBean`";
    }

    @Override
    public final CoreUserInsMediaItemBean newInstance() {
        return new CoreUserInsMediaItemBean();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is quoted before matching, so both caption and `caption` reach the same case; a
        // name that is not one of the 29 columns falls through to the exception below.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`userId`": {
                return userId;
            }
            case "`taken_at`": {
                return taken_at;
            }
            case "`pk`": {
                return pk;
            }
            case "`id`": {
                return id;
            }
            case "`device_timestamp`": {
                return device_timestamp;
            }
            case "`media_type`": {
                return media_type;
            }
            case "`code`": {
                return code;
            }
            case "`client_cache_key`": {
                return client_cache_key;
            }
            case "`filter_type`": {
                return filter_type;
            }
            case "`image_versions2_id`": {
                return image_versions2_id;
            }
            case "`original_width`": {
                return original_width;
            }
            case "`original_height`": {
                return original_height;
            }
            case "`user_pk`": {
                return user_pk;
            }
            case "`can_viewer_reshare`": {
                return can_viewer_reshare;
            }
            case "`caption`": {
                return caption;
            }
            case "`caption_is_edited`": {
                return caption_is_edited;
            }
            case "`like_count`": {
                return like_count;
            }
            case "`has_liked`": {
                return has_liked;
            }
            case "`comment_likes_enabled`": {
                return comment_likes_enabled;
            }
            case "`comment_threading_enabled`": {
                return comment_threading_enabled;
            }
            case "`has_more_comments`": {
                return has_more_comments;
            }
            case "`next_max_id`": {
                return next_max_id;
            }
            case "`max_num_visible_preview_comments`": {
                return max_num_visible_preview_comments;
            }
            case "`comment_count`": {
                return comment_count;
            }
            case "`photo_of_you`": {
                return photo_of_you;
            }
            case "`can_viewer_save`": {
                return can_viewer_save;
            }
            case "`organic_tracking_token`": {
                return organic_tracking_token;
            }
            case "`view_count`": {
                return view_count;
            }
            case "`viewType`": {
                return viewType;
            }
            // Thrown rather than returning null, so a wrong column name fails at the call that
            // built the query.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void saveForeignKeys(CoreUserInsMediaItemBean model, DatabaseWrapper wrapper) {
        if (model.getImage_versions2() != null) {
            model.getImage_versions2().save(wrapper);
        }
        if (model.getUser() != null) {
            model.getUser().save(wrapper);
        }
    }

    @Override
    public final String getCreationQuery() {
        // The table names of the two referenced tables are looked up at runtime through
        // FlowManager. Because both foreign keys use NO ACTION, deleting an image or user row does
        // not change or remove media rows that point at it.
        return "CREATE TABLE IF NOT EXISTS `CoreUserInsMediaItemBean`(`userId` TEXT, `taken_at` INTEGER, `pk` INTEGER, `id` TEXT, `device_timestamp` INTEGER, `media_type` INTEGER, `code` TEXT, `client_cache_key` TEXT, `filter_type` INTEGER, `image_versions2_id` TEXT, `original_width` INTEGER, `original_height` INTEGER, `user_pk` INTEGER, `can_viewer_reshare` INTEGER, `caption` TEXT, `caption_is_edited` INTEGER, `like_count` INTEGER, `has_liked` INTEGER, `comment_likes_enabled` INTEGER, `comment_threading_enabled` INTEGER, `has_more_comments` INTEGER, `next_max_id` INTEGER, `max_num_visible_preview_comments` INTEGER, `comment_count` INTEGER, `photo_of_you` INTEGER, `can_viewer_save` INTEGER, `organic_tracking_token` TEXT, `view_count` INTEGER, `viewType` INTEGER, PRIMARY KEY(`userId`, `id`), FOREIGN KEY(`image_versions2_id`) REFERENCES " + FlowManager.getTableName(CoreUserInsImageVersions2Bean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`user_pk`) REFERENCES " + FlowManager.getTableName(CoreUserInsUserBean.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CoreUserInsMediaItemBean model) {
        // Keys are backtick-quoted column names. Primitive ints and longs are boxed, and booleans
        // are turned into 1 or 0 further down.
        values.put("`userId`", model.getUserId());
        values.put("`taken_at`", Integer.valueOf(model.getTaken_at()));
        values.put("`pk`", Long.valueOf(model.getPk()));
        values.put("`id`", model.getId());
        values.put("`device_timestamp`", Long.valueOf(model.getDevice_timestamp()));
        values.put("`media_type`", Integer.valueOf(model.getMedia_type()));
        values.put("`code`", model.getCode());
        values.put("`client_cache_key`", model.getClient_cache_key());
        values.put("`filter_type`", Integer.valueOf(model.getFilter_type()));
        // A missing related bean becomes SQL NULL rather than an empty id, so the foreign-key
        // column stays unset.
        if (model.getImage_versions2() != null) {
            values.put("`image_versions2_id`", model.getImage_versions2().getId());
        } else {
            values.putNull("`image_versions2_id`");
        }
        values.put("`original_width`", Integer.valueOf(model.getOriginal_width()));
        values.put("`original_height`", Integer.valueOf(model.getOriginal_height()));
        if (model.getUser() != null) {
            values.put("`user_pk`", Long.valueOf(model.getUser().getPk()));
        } else {
            values.putNull("`user_pk`");
        }
        // Each boolean is stored as Integer 1 for true and 0 for false, matching the INTEGER
        // column type.
        values.put("`can_viewer_reshare`", Integer.valueOf(model.isCan_viewer_reshare() ? 1 : 0));
        values.put("`caption`", model.getCaption());
        values.put("`caption_is_edited`", Integer.valueOf(model.isCaption_is_edited() ? 1 : 0));
        values.put("`like_count`", Long.valueOf(model.getLike_count()));
        values.put("`has_liked`", Integer.valueOf(model.isHas_liked() ? 1 : 0));
        values.put("`comment_likes_enabled`", Integer.valueOf(model.isComment_likes_enabled() ? 1 : 0));
        values.put("`comment_threading_enabled`", Integer.valueOf(model.isComment_threading_enabled() ? 1 : 0));
        values.put("`has_more_comments`", Integer.valueOf(model.isHas_more_comments() ? 1 : 0));
        values.put("`next_max_id`", Long.valueOf(model.getNext_max_id()));
        values.put("`max_num_visible_preview_comments`", Integer.valueOf(model.getMax_num_visible_preview_comments()));
        values.put("`comment_count`", Long.valueOf(model.getComment_count()));
        values.put("`photo_of_you`", Integer.valueOf(model.isPhoto_of_you() ? 1 : 0));
        values.put("`can_viewer_save`", Integer.valueOf(model.isCan_viewer_save() ? 1 : 0));
        values.put("`organic_tracking_token`", model.getOrganic_tracking_token());
        values.put("`view_count`", Long.valueOf(model.getView_count()));
        values.put("`viewType`", Integer.valueOf(model.getViewType()));
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CoreUserInsMediaItemBean model, int start) {
        statement.bindStringOrNull(start + 1, model.getUserId());
        statement.bindLong(start + 2, model.getTaken_at());
        statement.bindLong(start + 3, model.getPk());
        statement.bindStringOrNull(start + 4, model.getId());
        statement.bindLong(start + 5, model.getDevice_timestamp());
        statement.bindLong(start + 6, model.getMedia_type());
        statement.bindStringOrNull(start + 7, model.getCode());
        statement.bindStringOrNull(start + 8, model.getClient_cache_key());
        statement.bindLong(start + 9, model.getFilter_type());
        // The related bean's id is bound when the bean is present; otherwise the position gets an
        // explicit NULL so nothing from an earlier use of the statement remains there.
        if (model.getImage_versions2() != null) {
            statement.bindStringOrNull(start + 10, model.getImage_versions2().getId());
        } else {
            statement.bindNull(start + 10);
        }
        statement.bindLong(start + 11, model.getOriginal_width());
        statement.bindLong(start + 12, model.getOriginal_height());
        // Same rule for the user relation: its pk is bound when the bean is present, NULL
        // otherwise.
        if (model.getUser() != null) {
            statement.bindLong(start + 13, model.getUser().getPk());
        } else {
            statement.bindNull(start + 13);
        }
        statement.bindLong(start + 14, model.isCan_viewer_reshare() ? 1L : 0L);
        statement.bindStringOrNull(start + 15, model.getCaption());
        statement.bindLong(start + 16, model.isCaption_is_edited() ? 1L : 0L);
        statement.bindLong(start + 17, model.getLike_count());
        statement.bindLong(start + 18, model.isHas_liked() ? 1L : 0L);
        statement.bindLong(start + 19, model.isComment_likes_enabled() ? 1L : 0L);
        statement.bindLong(start + 20, model.isComment_threading_enabled() ? 1L : 0L);
        statement.bindLong(start + 21, model.isHas_more_comments() ? 1L : 0L);
        statement.bindLong(start + 22, model.getNext_max_id());
        statement.bindLong(start + 23, model.getMax_num_visible_preview_comments());
        statement.bindLong(start + 24, model.getComment_count());
        statement.bindLong(start + 25, model.isPhoto_of_you() ? 1L : 0L);
        statement.bindLong(start + 26, model.isCan_viewer_save() ? 1L : 0L);
        statement.bindStringOrNull(start + 27, model.getOrganic_tracking_token());
        statement.bindLong(start + 28, model.getView_count());
        statement.bindLong(start + 29, model.getViewType());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreUserInsMediaItemBean model) {
        statement.bindStringOrNull(1, model.getUserId());
        statement.bindLong(2, model.getTaken_at());
        statement.bindLong(3, model.getPk());
        statement.bindStringOrNull(4, model.getId());
        statement.bindLong(5, model.getDevice_timestamp());
        statement.bindLong(6, model.getMedia_type());
        statement.bindStringOrNull(7, model.getCode());
        statement.bindStringOrNull(8, model.getClient_cache_key());
        statement.bindLong(9, model.getFilter_type());
        if (model.getImage_versions2() != null) {
            statement.bindStringOrNull(10, model.getImage_versions2().getId());
        } else {
            statement.bindNull(10);
        }
        statement.bindLong(11, model.getOriginal_width());
        statement.bindLong(12, model.getOriginal_height());
        if (model.getUser() != null) {
            statement.bindLong(13, model.getUser().getPk());
        } else {
            statement.bindNull(13);
        }
        statement.bindLong(14, model.isCan_viewer_reshare() ? 1L : 0L);
        statement.bindStringOrNull(15, model.getCaption());
        statement.bindLong(16, model.isCaption_is_edited() ? 1L : 0L);
        statement.bindLong(17, model.getLike_count());
        statement.bindLong(18, model.isHas_liked() ? 1L : 0L);
        statement.bindLong(19, model.isComment_likes_enabled() ? 1L : 0L);
        statement.bindLong(20, model.isComment_threading_enabled() ? 1L : 0L);
        statement.bindLong(21, model.isHas_more_comments() ? 1L : 0L);
        statement.bindLong(22, model.getNext_max_id());
        statement.bindLong(23, model.getMax_num_visible_preview_comments());
        statement.bindLong(24, model.getComment_count());
        statement.bindLong(25, model.isPhoto_of_you() ? 1L : 0L);
        statement.bindLong(26, model.isCan_viewer_save() ? 1L : 0L);
        statement.bindStringOrNull(27, model.getOrganic_tracking_token());
        statement.bindLong(28, model.getView_count());
        statement.bindLong(29, model.getViewType());
        // These two positions must stay in the order userId then id, the order of the WHERE clause
        // in getUpdateStatementQuery.
        statement.bindStringOrNull(30, model.getUserId());
        statement.bindStringOrNull(31, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CoreUserInsMediaItemBean model) {
        statement.bindStringOrNull(1, model.getUserId());
        statement.bindStringOrNull(2, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CoreUserInsMediaItemBean model) {
        model.setUserId(cursor.getStringOrDefault("userId"));
        model.setTaken_at(cursor.getIntOrDefault("taken_at"));
        model.setPk(cursor.getLongOrDefault("pk"));
        model.setId(cursor.getStringOrDefault("id"));
        model.setDevice_timestamp(cursor.getLongOrDefault("device_timestamp"));
        model.setMedia_type(cursor.getIntOrDefault("media_type"));
        model.setCode(cursor.getStringOrDefault("code"));
        model.setClient_cache_key(cursor.getStringOrDefault("client_cache_key"));
        model.setFilter_type(cursor.getIntOrDefault("filter_type"));
        // A result of -1 means the cursor has no such column. When the column is present and
        // non-null, a separate query loads the image-versions bean whose id matches. querySingle
        // yields null if no such row exists, so a dangling reference loads as a null relation.
        int index_image_versions2_id = cursor.getColumnIndex("image_versions2_id");
        if (index_image_versions2_id != -1 && !cursor.isNull(index_image_versions2_id)) {
            model.setImage_versions2(SQLite.select().from(CoreUserInsImageVersions2Bean.class).where().and(CoreUserInsImageVersions2Bean_Table.id.eq(cursor.getString(index_image_versions2_id))).querySingle());
        } else {
            model.setImage_versions2(null);
        }
        model.setOriginal_width(cursor.getIntOrDefault("original_width"));
        model.setOriginal_height(cursor.getIntOrDefault("original_height"));
        // Same pattern for the user relation, matched on pk. Each loaded row can therefore cost up
        // to two extra queries.
        int index_user_pk = cursor.getColumnIndex("user_pk");
        if (index_user_pk != -1 && !cursor.isNull(index_user_pk)) {
            model.setUser(SQLite.select().from(CoreUserInsUserBean.class).where().and(CoreUserInsUserBean_Table.pk.eq(Long.valueOf(cursor.getLong(index_user_pk)))).querySingle());
        } else {
            model.setUser(null);
        }
        // Boolean columns are checked by hand: a missing or NULL column gives false, and otherwise
        // cursor.getBoolean reads the stored integer.
        int index_can_viewer_reshare = cursor.getColumnIndex("can_viewer_reshare");
        if (index_can_viewer_reshare != -1 && !cursor.isNull(index_can_viewer_reshare)) {
            model.setCan_viewer_reshare(cursor.getBoolean(index_can_viewer_reshare));
        } else {
            model.setCan_viewer_reshare(false);
        }
        model.setCaption(cursor.getStringOrDefault("caption"));
        int index_caption_is_edited = cursor.getColumnIndex("caption_is_edited");
        if (index_caption_is_edited != -1 && !cursor.isNull(index_caption_is_edited)) {
            model.setCaption_is_edited(cursor.getBoolean(index_caption_is_edited));
        } else {
            model.setCaption_is_edited(false);
        }
        model.setLike_count(cursor.getLongOrDefault("like_count"));
        int index_has_liked = cursor.getColumnIndex("has_liked");
        if (index_has_liked != -1 && !cursor.isNull(index_has_liked)) {
            model.setHas_liked(cursor.getBoolean(index_has_liked));
        } else {
            model.setHas_liked(false);
        }
        int index_comment_likes_enabled = cursor.getColumnIndex("comment_likes_enabled");
        if (index_comment_likes_enabled != -1 && !cursor.isNull(index_comment_likes_enabled)) {
            model.setComment_likes_enabled(cursor.getBoolean(index_comment_likes_enabled));
        } else {
            model.setComment_likes_enabled(false);
        }
        int index_comment_threading_enabled = cursor.getColumnIndex("comment_threading_enabled");
        if (index_comment_threading_enabled != -1 && !cursor.isNull(index_comment_threading_enabled)) {
            model.setComment_threading_enabled(cursor.getBoolean(index_comment_threading_enabled));
        } else {
            model.setComment_threading_enabled(false);
        }
        int index_has_more_comments = cursor.getColumnIndex("has_more_comments");
        if (index_has_more_comments != -1 && !cursor.isNull(index_has_more_comments)) {
            model.setHas_more_comments(cursor.getBoolean(index_has_more_comments));
        } else {
            model.setHas_more_comments(false);
        }
        // Long and int columns use the OrDefault getters, so a NULL in the database reads back as
        // the getter's default.
        model.setNext_max_id(cursor.getLongOrDefault("next_max_id"));
        model.setMax_num_visible_preview_comments(cursor.getIntOrDefault("max_num_visible_preview_comments"));
        model.setComment_count(cursor.getLongOrDefault("comment_count"));
        int index_photo_of_you = cursor.getColumnIndex("photo_of_you");
        if (index_photo_of_you != -1 && !cursor.isNull(index_photo_of_you)) {
            model.setPhoto_of_you(cursor.getBoolean(index_photo_of_you));
        } else {
            model.setPhoto_of_you(false);
        }
        int index_can_viewer_save = cursor.getColumnIndex("can_viewer_save");
        if (index_can_viewer_save != -1 && !cursor.isNull(index_can_viewer_save)) {
            model.setCan_viewer_save(cursor.getBoolean(index_can_viewer_save));
        } else {
            model.setCan_viewer_save(false);
        }
        model.setOrganic_tracking_token(cursor.getStringOrDefault("organic_tracking_token"));
        model.setView_count(cursor.getLongOrDefault("view_count"));
        model.setViewType(cursor.getIntOrDefault("viewType"));
        // The two collection getters are called with their results discarded, so whatever work
        // they perform runs while the row is being loaded.
        model.getLikers();
        model.getPreview_comments();
    }

    @Override
    public final boolean exists(CoreUserInsMediaItemBean model, DatabaseWrapper wrapper) {
        // Counts rows that match both key columns and reports whether that count is above zero.
        return SQLite.selectCountOf().from(CoreUserInsMediaItemBean.class).and(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CoreUserInsMediaItemBean model) {
        // The clause ANDs both key columns. The example userId u1 with id m1 produces a condition
        // equivalent to userId = 'u1' AND id = 'm1'.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(userId.eq(model.getUserId()));
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The 29 placeholders are filled by bindToInsertStatement, whose positions must track this
        // column list exactly.
        return "INSERT INTO `CoreUserInsMediaItemBean`(`userId`,`taken_at`,`pk`,`id`,`device_timestamp`,`media_type`,`code`,`client_cache_key`,`filter_type`,`image_versions2_id`,`original_width`,`original_height`,`user_pk`,`can_viewer_reshare`,`caption`,`caption_is_edited`,`like_count`,`has_liked`,`comment_likes_enabled`,`comment_threading_enabled`,`has_more_comments`,`next_max_id`,`max_num_visible_preview_comments`,`comment_count`,`photo_of_you`,`can_viewer_save`,`organic_tracking_token`,`view_count`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The 29 SET placeholders and 2 WHERE placeholders are filled by bindToUpdateStatement,
        // giving 31 in total.
        return "UPDATE `CoreUserInsMediaItemBean` SET `userId`=?,`taken_at`=?,`pk`=?,`id`=?,`device_timestamp`=?,`media_type`=?,`code`=?,`client_cache_key`=?,`filter_type`=?,`image_versions2_id`=?,`original_width`=?,`original_height`=?,`user_pk`=?,`can_viewer_reshare`=?,`caption`=?,`caption_is_edited`=?,`like_count`=?,`has_liked`=?,`comment_likes_enabled`=?,`comment_threading_enabled`=?,`has_more_comments`=?,`next_max_id`=?,`max_num_visible_preview_comments`=?,`comment_count`=?,`photo_of_you`=?,`can_viewer_save`=?,`organic_tracking_token`=?,`view_count`=?,`viewType`=? WHERE `userId`=? AND `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The 2 placeholders are filled by bindToDeleteStatement.
        return "DELETE FROM `CoreUserInsMediaItemBean` WHERE `userId`=? AND `id`=?";
    }

    @Override
    public final boolean delete(CoreUserInsMediaItemBean model, DatabaseWrapper wrapper) {
        // The media row is deleted first. Then the likers and preview comments held by the model
        // are deleted through their own adapters with the same wrapper. The returned flag reflects
        // only the media row, not the child deletes.
        boolean deleted = super.delete(model, wrapper);
        if (model.getLikers() != null) {
            FlowManager.getModelAdapter(CoreUserInsLikerBean.class).deleteAll(model.getLikers(), wrapper);
        }
        // The list is set to null after its rows are deleted, so the model no longer refers to
        // children that are gone from the database.
        model.setLikers(null);
        if (model.getPreview_comments() != null) {
            FlowManager.getModelAdapter(CoreUserInsPreviewCommentsBean.class).deleteAll(model.getPreview_comments(), wrapper);
        }
        model.setPreview_comments(null);
        return deleted;
    }

    @Override
    public final boolean delete(CoreUserInsMediaItemBean model) {
        // Same cascade as the wrapper variant, but without an explicit wrapper, so each adapter
        // call uses its own default database access.
        boolean deleted = super.delete(model);
        if (model.getLikers() != null) {
            FlowManager.getModelAdapter(CoreUserInsLikerBean.class).deleteAll(model.getLikers());
        }
        model.setLikers(null);
        if (model.getPreview_comments() != null) {
            FlowManager.getModelAdapter(CoreUserInsPreviewCommentsBean.class).deleteAll(model.getPreview_comments());
        }
        model.setPreview_comments(null);
        return deleted;
    }

    @Override
    public final long insert(CoreUserInsMediaItemBean model, DatabaseWrapper wrapper) {
        // Inserts the media row, then inserts every liker and preview comment the model currently
        // holds. The returned row id is that of the media row only; a null list is skipped.
        long rowId = super.insert(model, wrapper);
        if (model.getLikers() != null) {
            FlowManager.getModelAdapter(CoreUserInsLikerBean.class).insertAll(model.getLikers(), wrapper);
        }
        if (model.getPreview_comments() != null) {
            FlowManager.getModelAdapter(CoreUserInsPreviewCommentsBean.class).insertAll(model.getPreview_comments(), wrapper);
        }
        return rowId;
    }

    @Override
    public final long insert(CoreUserInsMediaItemBean model) {
        // Same order as the wrapper variant: the media row first, then the two child lists through
        // their adapters without an explicit wrapper.
        long rowId = super.insert(model);
        if (model.getLikers() != null) {
            FlowManager.getModelAdapter(CoreUserInsLikerBean.class).insertAll(model.getLikers());
        }
        if (model.getPreview_comments() != null) {
            FlowManager.getModelAdapter(CoreUserInsPreviewCommentsBean.class).insertAll(model.getPreview_comments());
        }
        return rowId;
    }

    @Override
    public final boolean update(CoreUserInsMediaItemBean model, DatabaseWrapper wrapper) {
        // Updates the media row by its key, then calls updateAll on each non-null child list. The
        // result covers only the media row.
        boolean updated = super.update(model, wrapper);
        if (model.getLikers() != null) {
            FlowManager.getModelAdapter(CoreUserInsLikerBean.class).updateAll(model.getLikers(), wrapper);
        }
        if (model.getPreview_comments() != null) {
            FlowManager.getModelAdapter(CoreUserInsPreviewCommentsBean.class).updateAll(model.getPreview_comments(), wrapper);
        }
        return updated;
    }

    @Override
    public final boolean update(CoreUserInsMediaItemBean model) {
        // Same sequence without an explicit wrapper: the media row update comes first, then the
        // child updates.
        boolean updated = super.update(model);
        if (model.getLikers() != null) {
            FlowManager.getModelAdapter(CoreUserInsLikerBean.class).updateAll(model.getLikers());
        }
        if (model.getPreview_comments() != null) {
            FlowManager.getModelAdapter(CoreUserInsPreviewCommentsBean.class).updateAll(model.getPreview_comments());
        }
        return updated;
    }

    @Override
    public final boolean save(CoreUserInsMediaItemBean model, DatabaseWrapper wrapper) {
        // Saves the media row through the base adapter, then calls saveAll on each non-null child
        // list with the same wrapper. The returned flag reports only the media row.
        boolean saved = super.save(model, wrapper);
        if (model.getLikers() != null) {
            FlowManager.getModelAdapter(CoreUserInsLikerBean.class).saveAll(model.getLikers(), wrapper);
        }
        if (model.getPreview_comments() != null) {
            FlowManager.getModelAdapter(CoreUserInsPreviewCommentsBean.class).saveAll(model.getPreview_comments(), wrapper);
        }
        return saved;
    }

    @Override
    public final boolean save(CoreUserInsMediaItemBean model) {
        // Same sequence as the wrapper variant: the media row is saved before its likers and
        // preview comments.
        boolean saved = super.save(model);
        if (model.getLikers() != null) {
            FlowManager.getModelAdapter(CoreUserInsLikerBean.class).saveAll(model.getLikers());
        }
        if (model.getPreview_comments() != null) {
            FlowManager.getModelAdapter(CoreUserInsPreviewCommentsBean.class).saveAll(model.getPreview_comments());
        }
        return saved;
    }
}
