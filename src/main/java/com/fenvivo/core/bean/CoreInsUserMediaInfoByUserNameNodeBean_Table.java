/*
 * Maps CoreInsUserMediaInfoByUserNameNodeBean objects to and from one SQLite table through
 * DBFlow's ModelAdapter. The static Property fields name the 17 columns in the same order that
 * ALL_COLUMN_PROPERTIES, the insert, update and creation SQL and every bind method use, so the
 * positional placeholders only line up while that order is kept in all of them. A row is keyed by
 * the pair userId and id, which the primary clause, the update WHERE, the delete statement and
 * exists all rely on. Four nested objects are stored as integer columns holding their ids:
 * saveForeignKeys saves the objects themselves, the bind methods write only their ids, and
 * loadFromCursor runs a separate query per id to rebuild them.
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
 * Adapter for the CoreInsUserMediaInfoByUserNameNodeBean table; every column-related member below
 * must be changed together, because positions and names are matched by hand rather than derived
 * from one list.
 */
public final class CoreInsUserMediaInfoByUserNameNodeBean_Table extends ModelAdapter<CoreInsUserMediaInfoByUserNameNodeBean> {


    /**
     * Primary Key
     */
    public static final Property<String> userId = new Property<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "userId");

    public static final Property<String> __typename = new Property<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "__typename");

    /**
     * Primary Key
     */
    public static final Property<String> id = new Property<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "id");

    public static final Property<String> shortcode = new Property<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "shortcode");

    /**
     * Holds only the id of the nested EdgeMediaToCommentBean, not the object; it is null in the
     * row when the model has no such object.
     */
    public static final Property<Long> edge_media_to_comment_id = new Property<Long>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "edge_media_to_comment_id");

    /**
     * Boolean columns are stored as INTEGER 1 or 0 and read back as false when missing or NULL.
     */
    public static final Property<Boolean> comments_disabled = new Property<Boolean>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "comments_disabled");

    /**
     * Declared as String, so the timestamp is kept as TEXT and no numeric ordering is applied by
     * the database.
     */
    public static final Property<String> taken_at_timestamp = new Property<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "taken_at_timestamp");

    public static final Property<String> display_url = new Property<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "display_url");

    public static final Property<Long> edge_liked_by_id = new Property<Long>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "edge_liked_by_id");

    public static final Property<Long> edge_media_preview_like_id = new Property<Long>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "edge_media_preview_like_id");

    public static final Property<String> gating_info = new Property<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "gating_info");

    public static final Property<String> media_preview = new Property<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "media_preview");

    /**
     * Unlike the other three nested references, this column points at OwnerBean's primaryId rather
     * than an id column.
     */
    public static final Property<Long> owner_primaryId = new Property<Long>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "owner_primaryId");

    public static final Property<String> thumbnail_src = new Property<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "thumbnail_src");

    public static final Property<Boolean> is_video = new Property<Boolean>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "is_video");

    public static final Property<String> typename = new Property<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "typename");

    public static final Property<Integer> viewType = new Property<Integer>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "viewType");

    /**
     * The order here matches the column order of getCompiledStatementQuery and the bind positions
     * 1 to 17, so a new column has to be added at the same place everywhere.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, __typename, id, shortcode, edge_media_to_comment_id, comments_disabled, taken_at_timestamp, display_url, edge_liked_by_id, edge_media_preview_like_id, gating_info, media_preview, owner_primaryId, thumbnail_src, is_video, typename, viewType};

    /**
     * The database definition is handed to the base adapter, which uses it to reach the database
     * this table belongs to.
     */
    public CoreInsUserMediaInfoByUserNameNodeBean_Table(DatabaseDefinition databaseDefinition_) {
        super(databaseDefinition_);
    }

    @Override
    public final Class<CoreInsUserMediaInfoByUserNameNodeBean> getModelClass() {
        return CoreInsUserMediaInfoByUserNameNodeBean.class;
    }

    @Override
    public final CoreInsUserMediaInfoByUserNameNodeBean newInstance() {
        return new CoreInsUserMediaInfoByUserNameNodeBean();
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CoreInsUserMediaInfoByUserNameNodeBean model) {
        // Builds the composite key condition; both parts are needed because neither userId nor id
        // alone identifies a row.
        OperatorGroup clause = OperatorGroup.clause();

        clause.and(userId.eq(model.getUserId()));
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "shortcode" and "`shortcode`" both
        // reach the same case and return shortcode; any name not listed, such as a column of
        // another table, throws instead of returning null.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`userId`":
                return userId;
            case "`__typename`":
                return __typename;
            case "`id`":
                return id;
            case "`shortcode`":
                return shortcode;
            case "`edge_media_to_comment_id`":
                return edge_media_to_comment_id;
            case "`comments_disabled`":
                return comments_disabled;
            case "`taken_at_timestamp`":
                return taken_at_timestamp;
            case "`display_url`":
                return display_url;
            case "`edge_liked_by_id`":
                return edge_liked_by_id;
            case "`edge_media_preview_like_id`":
                return edge_media_preview_like_id;
            case "`gating_info`":
                return gating_info;
            case "`media_preview`":
                return media_preview;
            case "`owner_primaryId`":
                return owner_primaryId;
            case "`thumbnail_src`":
                return thumbnail_src;
            case "`is_video`":
                return is_video;
            case "`typename`":
                return typename;
            case "`viewType`":
                return viewType;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void saveForeignKeys(CoreInsUserMediaInfoByUserNameNodeBean model, DatabaseWrapper wrapper) {
        // Each non-null nested object is saved through its own save call so the id written into
        // this row refers to a stored row; null references are skipped, and nothing already stored
        // is removed.
        if (model.getEdge_media_to_comment() != null) {
            model.getEdge_media_to_comment().save(wrapper);
        }
        if (model.getEdge_liked_by() != null) {
            model.getEdge_liked_by().save(wrapper);
        }
        if (model.getEdge_media_preview_like() != null) {
            model.getEdge_media_preview_like().save(wrapper);
        }
        if (model.getOwner() != null) {
            model.getOwner().save(wrapper);
        }
    }

    @Override
    public final String getTableName() {
        // The name carries its backticks, matching the quoted name used in all SQL strings below.
        return "`CoreInsUserMediaInfoByUserNameNodeBean`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CoreInsUserMediaInfoByUserNameNodeBean model) {

        // Keys are quoted column names, matching the quoting used in the SQL strings; null strings
        // are put as they come.
        values.put("`userId`", model.getUserId());
        values.put("`__typename`", model.get__typename());
        values.put("`id`", model.getId());
        values.put("`shortcode`", model.getShortcode());
        // When the nested object is absent the column is set explicitly to NULL rather than left
        // out, so an insert built from these values still covers every column.
        if (model.getEdge_media_to_comment() != null) {
            values.put("`edge_media_to_comment_id`", model.getEdge_media_to_comment().getId());
        } else {
            values.putNull("`edge_media_to_comment_id`");
        }
        // The boolean is stored as 1 for true and 0 for false, the same encoding the statement
        // binds use.
        values.put("`comments_disabled`", model.isComments_disabled() ? 1 : 0);
        values.put("`taken_at_timestamp`", model.getTaken_at_timestamp());
        values.put("`display_url`", model.getDisplay_url());
        if (model.getEdge_liked_by() != null) {
            values.put("`edge_liked_by_id`", model.getEdge_liked_by().getId());
        } else {
            values.putNull("`edge_liked_by_id`");
        }
        if (model.getEdge_media_preview_like() != null) {
            values.put("`edge_media_preview_like_id`", model.getEdge_media_preview_like().getId());
        } else {
            values.putNull("`edge_media_preview_like_id`");
        }
        values.put("`gating_info`", model.getGating_info());
        values.put("`media_preview`", model.getMedia_preview());
        // The owner is referenced by its primaryId, matching the owner_primaryId foreign key in
        // the creation query.
        if (model.getOwner() != null) {
            values.put("`owner_primaryId`", model.getOwner().getPrimaryId());
        } else {
            values.putNull("`owner_primaryId`");
        }
        values.put("`thumbnail_src`", model.getThumbnail_src());
        values.put("`is_video`", model.is_video() ? 1 : 0);
        values.put("`typename`", model.getTypename());
        values.put("`viewType`", model.getViewType());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CoreInsUserMediaInfoByUserNameNodeBean model, int start) {

        // Positions are offset by start, so with start 0 userId fills placeholder 1 and viewType
        // fills 17, in the column order of getCompiledStatementQuery; a non-zero start lets the
        // values sit after placeholders bound by the caller.
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.get__typename());
        statement.bindStringOrNull(3 + start, model.getId());
        statement.bindStringOrNull(4 + start, model.getShortcode());
        // A missing nested object binds NULL at its position instead of skipping it, so the
        // positions after it do not shift.
        if (model.getEdge_media_to_comment() != null) {
            statement.bindLong(5 + start, model.getEdge_media_to_comment().getId());
        } else {
            statement.bindNull(5 + start);
        }
        statement.bindLong(6 + start, model.isComments_disabled() ? 1 : 0);
        statement.bindStringOrNull(7 + start, model.getTaken_at_timestamp());
        statement.bindStringOrNull(8 + start, model.getDisplay_url());
        if (model.getEdge_liked_by() != null) {
            statement.bindLong(9 + start, model.getEdge_liked_by().getId());
        } else {
            statement.bindNull(9 + start);
        }
        if (model.getEdge_media_preview_like() != null) {
            statement.bindLong(10 + start, model.getEdge_media_preview_like().getId());
        } else {
            statement.bindNull(10 + start);
        }
        statement.bindStringOrNull(11 + start, model.getGating_info());
        statement.bindStringOrNull(12 + start, model.getMedia_preview());
        if (model.getOwner() != null) {
            statement.bindLong(13 + start, model.getOwner().getPrimaryId());
        } else {
            statement.bindNull(13 + start);
        }
        statement.bindStringOrNull(14 + start, model.getThumbnail_src());
        statement.bindLong(15 + start, model.is_video() ? 1 : 0);
        statement.bindStringOrNull(16 + start, model.getTypename());
        // The int viewType is widened to long for the INTEGER column; it has no null branch
        // because an int always has a value.
        statement.bindLong(17 + start, model.getViewType());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreInsUserMediaInfoByUserNameNodeBean model) {

        // Positions 1 to 17 fill the SET list of getUpdateStatementQuery in the same order as the
        // insert binds, with no start offset.
        statement.bindStringOrNull(1, model.getUserId());
        statement.bindStringOrNull(2, model.get__typename());
        statement.bindStringOrNull(3, model.getId());
        statement.bindStringOrNull(4, model.getShortcode());
        if (model.getEdge_media_to_comment() != null) {
            statement.bindLong(5, model.getEdge_media_to_comment().getId());
        } else {
            statement.bindNull(5);
        }
        statement.bindLong(6, model.isComments_disabled() ? 1 : 0);
        statement.bindStringOrNull(7, model.getTaken_at_timestamp());
        statement.bindStringOrNull(8, model.getDisplay_url());
        if (model.getEdge_liked_by() != null) {
            statement.bindLong(9, model.getEdge_liked_by().getId());
        } else {
            statement.bindNull(9);
        }
        if (model.getEdge_media_preview_like() != null) {
            statement.bindLong(10, model.getEdge_media_preview_like().getId());
        } else {
            statement.bindNull(10);
        }
        statement.bindStringOrNull(11, model.getGating_info());
        statement.bindStringOrNull(12, model.getMedia_preview());
        if (model.getOwner() != null) {
            statement.bindLong(13, model.getOwner().getPrimaryId());
        } else {
            statement.bindNull(13);
        }
        statement.bindStringOrNull(14, model.getThumbnail_src());
        statement.bindLong(15, model.is_video() ? 1 : 0);
        statement.bindStringOrNull(16, model.getTypename());
        statement.bindLong(17, model.getViewType());
        // Positions 18 and 19 fill the WHERE clause with the model's current userId and id; if
        // either key value was changed on the model, the update looks for a row under the new key
        // and leaves the row stored under the old key unchanged.
        statement.bindStringOrNull(18, model.getUserId());
        statement.bindStringOrNull(19, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CoreInsUserMediaInfoByUserNameNodeBean model) {

        // The two placeholders of getDeleteStatementQuery are userId then id, the same order as
        // the primary key.
        statement.bindStringOrNull(1, model.getUserId());

        statement.bindStringOrNull(2, model.getId());
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Seventeen placeholders, one per column, filled by bindToInsertStatement.
        return "INSERT INTO `CoreInsUserMediaInfoByUserNameNodeBean`(`userId`,`__typename`,`id`,`shortcode`,`edge_media_to_comment_id`,`comments_disabled`,`taken_at_timestamp`,`display_url`,`edge_liked_by_id`,`edge_media_preview_like_id`,`gating_info`,`media_preview`,`owner_primaryId`,`thumbnail_src`,`is_video`,`typename`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Nineteen placeholders: seventeen for SET and two for the key in WHERE, filled by
        // bindToUpdateStatement.
        return "UPDATE `CoreInsUserMediaInfoByUserNameNodeBean` SET `userId`=?,`__typename`=?,`id`=?,`shortcode`=?,`edge_media_to_comment_id`=?,`comments_disabled`=?,`taken_at_timestamp`=?,`display_url`=?,`edge_liked_by_id`=?,`edge_media_preview_like_id`=?,`gating_info`=?,`media_preview`=?,`owner_primaryId`=?,`thumbnail_src`=?,`is_video`=?,`typename`=?,`viewType`=? WHERE `userId`=? AND `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreInsUserMediaInfoByUserNameNodeBean` WHERE `userId`=? AND `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // The primary key is the pair userId and id; the referenced table names come from
        // FlowManager at call time, and NO ACTION means changing or deleting a referenced row does
        // not cascade into this table.
        return "CREATE TABLE IF NOT EXISTS `CoreInsUserMediaInfoByUserNameNodeBean`(`userId` TEXT, `__typename` TEXT, `id` TEXT, `shortcode` TEXT, `edge_media_to_comment_id` INTEGER, `comments_disabled` INTEGER, `taken_at_timestamp` TEXT, `display_url` TEXT, `edge_liked_by_id` INTEGER, `edge_media_preview_like_id` INTEGER, `gating_info` TEXT, `media_preview` TEXT, `owner_primaryId` INTEGER, `thumbnail_src` TEXT, `is_video` INTEGER, `typename` TEXT, `viewType` INTEGER, PRIMARY KEY(`userId`, `id`), FOREIGN KEY(`edge_media_to_comment_id`) REFERENCES " + FlowManager.getTableName(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`edge_liked_by_id`) REFERENCES " + FlowManager.getTableName(CoreInsUserMediaInfoByUserNameNodeBean.EdgeLikedByBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`edge_media_preview_like_id`) REFERENCES " + FlowManager.getTableName(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaPreviewLikeBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`owner_primaryId`) REFERENCES " + FlowManager.getTableName(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class) + "(`primaryId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CoreInsUserMediaInfoByUserNameNodeBean model) {
        // String columns use getStringOrDefault, which returns the cursor's default when the
        // column is absent or NULL instead of failing.
        model.setUserId(cursor.getStringOrDefault("userId"));
        model.set__typename(cursor.getStringOrDefault("__typename"));
        model.setId(cursor.getStringOrDefault("id"));
        model.setShortcode(cursor.getStringOrDefault("shortcode"));
        // getColumnIndex gives -1 when the column is not in the cursor's projection; both that
        // case and a NULL value leave the nested object null.
        int index_edge_media_to_comment_id = cursor.getColumnIndex("edge_media_to_comment_id");
        if (index_edge_media_to_comment_id != -1 && !cursor.isNull(index_edge_media_to_comment_id)) {

            // Each nested object costs one extra query per loaded row; if no row has the stored
            // id, querySingle yields null and the model ends up without the object even though an
            // id was stored.
            model.setEdge_media_to_comment(SQLite.select().from(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean.class).where().and(EdgeMediaToCommentBean_Table.id.eq(cursor.getLong(index_edge_media_to_comment_id))).querySingle());
        } else {
            model.setEdge_media_to_comment(null);
        }
        int index_comments_disabled = cursor.getColumnIndex("comments_disabled");
        if (index_comments_disabled != -1 && !cursor.isNull(index_comments_disabled)) {

            model.setComments_disabled(cursor.getBoolean(index_comments_disabled));
        } else {

            // A missing or NULL column reads as false, so a stored NULL and a stored 0 look the
            // same after loading.
            model.setComments_disabled(false);
        }
        model.setTaken_at_timestamp(cursor.getStringOrDefault("taken_at_timestamp"));
        model.setDisplay_url(cursor.getStringOrDefault("display_url"));
        int index_edge_liked_by_id = cursor.getColumnIndex("edge_liked_by_id");
        if (index_edge_liked_by_id != -1 && !cursor.isNull(index_edge_liked_by_id)) {

            model.setEdge_liked_by(SQLite.select().from(CoreInsUserMediaInfoByUserNameNodeBean.EdgeLikedByBean.class).where().and(EdgeLikedByBean_Table.id.eq(cursor.getLong(index_edge_liked_by_id))).querySingle());
        } else {
            model.setEdge_liked_by(null);
        }
        int index_edge_media_preview_like_id = cursor.getColumnIndex("edge_media_preview_like_id");
        if (index_edge_media_preview_like_id != -1 && !cursor.isNull(index_edge_media_preview_like_id)) {

            model.setEdge_media_preview_like(SQLite.select().from(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaPreviewLikeBean.class).where().and(EdgeMediaPreviewLikeBean_Table.id.eq(cursor.getLong(index_edge_media_preview_like_id))).querySingle());
        } else {
            model.setEdge_media_preview_like(null);
        }
        model.setGating_info(cursor.getStringOrDefault("gating_info"));
        model.setMedia_preview(cursor.getStringOrDefault("media_preview"));
        int index_owner_primaryId = cursor.getColumnIndex("owner_primaryId");
        if (index_owner_primaryId != -1 && !cursor.isNull(index_owner_primaryId)) {

            // The owner lookup matches on primaryId, the column the owner_primaryId foreign key
            // refers to.
            model.setOwner(SQLite.select().from(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class).where().and(OwnerBean_Table.primaryId.eq(cursor.getLong(index_owner_primaryId))).querySingle());
        } else {
            model.setOwner(null);
        }
        model.setThumbnail_src(cursor.getStringOrDefault("thumbnail_src"));
        int index_is_video = cursor.getColumnIndex("is_video");
        if (index_is_video != -1 && !cursor.isNull(index_is_video)) {

            // Same rule as comments_disabled: 1 becomes true, while 0, NULL or an absent column
            // become false.
            model.set_video(cursor.getBoolean(index_is_video));
        } else {

            model.set_video(false);
        }
        model.setTypename(cursor.getStringOrDefault("typename"));
        // viewType falls back to the cursor's integer default when the column is absent or NULL,
        // since the model holds an int.
        model.setViewType(cursor.getIntOrDefault("viewType"));
    }

    @Override
    public final boolean exists(CoreInsUserMediaInfoByUserNameNodeBean model, DatabaseWrapper wrapper) {
        // Counts rows matching the model's userId and id, reusing getPrimaryConditionClause, and
        // reports whether that count is above zero; only the key is compared, so a row with
        // different other values still counts as existing.
        return SQLite.selectCountOf().from(CoreInsUserMediaInfoByUserNameNodeBean.class).and(getPrimaryConditionClause(model)).hasData(wrapper);
    }
}
