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
 * Maps each bean to one row of this table. A row is identified by the pair userId and id. The four
 * related objects are stored only as key columns that point into their own tables.
 */
public final class CoreInsUserMediaInfoByUserNameNodeBean_Table extends e<CoreInsUserMediaInfoByUserNameNodeBean> {


    /**
     * Primary Key
     */
    public static final b<String> userId = new b<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "userId");

    public static final b<String> __typename = new b<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "__typename");

    /**
     * Primary Key
     */
    public static final b<String> id = new b<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "id");

    public static final b<String> shortcode = new b<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "shortcode");

    public static final b<Long> edge_media_to_comment_id = new b<Long>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "edge_media_to_comment_id");

    public static final b<Boolean> comments_disabled = new b<Boolean>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "comments_disabled");

    public static final b<String> taken_at_timestamp = new b<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "taken_at_timestamp");

    public static final b<String> display_url = new b<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "display_url");

    public static final b<Long> edge_liked_by_id = new b<Long>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "edge_liked_by_id");

    public static final b<Long> edge_media_preview_like_id = new b<Long>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "edge_media_preview_like_id");

    public static final b<String> gating_info = new b<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "gating_info");

    public static final b<String> media_preview = new b<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "media_preview");

    public static final b<Long> owner_primaryId = new b<Long>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "owner_primaryId");

    public static final b<String> thumbnail_src = new b<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "thumbnail_src");

    public static final b<Boolean> is_video = new b<Boolean>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "is_video");

    public static final b<String> typename = new b<String>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "typename");

    public static final b<Integer> viewType = new b<Integer>((Class<?>) CoreInsUserMediaInfoByUserNameNodeBean.class, "viewType");

    /**
     * The order must match the column list in getCompiledStatementQuery. That column list fixes
     * the 1 to 17 parameter positions used by the bind methods.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{userId, __typename, id, shortcode, edge_media_to_comment_id, comments_disabled, taken_at_timestamp, display_url, edge_liked_by_id, edge_media_preview_like_id, gating_info, media_preview, owner_primaryId, thumbnail_src, is_video, typename, viewType};

    public CoreInsUserMediaInfoByUserNameNodeBean_Table(d databaseDefinition_) {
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
    public final n getPrimaryConditionClause(CoreInsUserMediaInfoByUserNameNodeBean model) {
        // The clause uses both key columns, matching PRIMARY KEY(`userId`, `id`). Two beans with
        // the same id but different userId are separate rows.
        n clause = n.h();

        clause.b(userId.a(model.getUserId()));
        clause.b(id.a(model.getId()));
        return clause;
    }

    @Override
    public final b getProperty(String columnName) {
        // The case labels are the backtick-quoted column names. Any name not in this list throws
        // instead of returning a property from another table.
        switch (c_2.b(columnName)) {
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
    public final void saveForeignKeys(CoreInsUserMediaInfoByUserNameNodeBean model, i wrapper) {
        // Each related object that is present is saved through the same wrapper as this row. A
        // null one is skipped, and its key column is written as NULL by the bind methods.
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
        // This quoted name must stay identical to the table name inside every query string below.
        return "`CoreInsUserMediaInfoByUserNameNodeBean`";
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CoreInsUserMediaInfoByUserNameNodeBean model) {

        // Keys in these values are the backtick-quoted column names, the same spelling used in the
        // query strings.
        values.put("`userId`", model.getUserId());
        values.put("`__typename`", model.get__typename());
        values.put("`id`", model.getId());
        values.put("`shortcode`", model.getShortcode());
        if (model.getEdge_media_to_comment() != null) {
            values.put("`edge_media_to_comment_id`", model.getEdge_media_to_comment().getId());
        } else {
            // With no related object the key column is set to SQL NULL, not 0. On load, NULL turns
            // back into a null field.
            values.putNull("`edge_media_to_comment_id`");
        }
        // Booleans go into INTEGER columns as 1 or 0. When loaded, a NULL or missing column reads
        // back as false.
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
        if (model.getOwner() != null) {
            // The owner link stores the owner's primaryId, not an id. This matches REFERENCES
            // ...(`primaryId`) in the creation query.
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
    public final void bindToInsertStatement(g statement, CoreInsUserMediaInfoByUserNameNodeBean model, int start) {

        // Positions are 1-based and shifted by start. With start 0, userId binds at 1 and viewType
        // at 17. With start 3, they bind at 4 and 20. The order must follow the insert column
        // list.
        statement.b(1 + start, model.getUserId());
        statement.b(2 + start, model.get__typename());
        statement.b(3 + start, model.getId());
        statement.b(4 + start, model.getShortcode());
        if (model.getEdge_media_to_comment() != null) {
            statement.a(5 + start, model.getEdge_media_to_comment().getId());
        } else {
            statement.a(5 + start);
        }
        statement.a(6 + start, model.isComments_disabled() ? 1 : 0);
        statement.b(7 + start, model.getTaken_at_timestamp());
        statement.b(8 + start, model.getDisplay_url());
        if (model.getEdge_liked_by() != null) {
            statement.a(9 + start, model.getEdge_liked_by().getId());
        } else {
            statement.a(9 + start);
        }
        if (model.getEdge_media_preview_like() != null) {
            statement.a(10 + start, model.getEdge_media_preview_like().getId());
        } else {
            statement.a(10 + start);
        }
        statement.b(11 + start, model.getGating_info());
        statement.b(12 + start, model.getMedia_preview());
        if (model.getOwner() != null) {
            statement.a(13 + start, model.getOwner().getPrimaryId());
        } else {
            statement.a(13 + start);
        }
        statement.b(14 + start, model.getThumbnail_src());
        statement.a(15 + start, model.is_video() ? 1 : 0);
        statement.b(16 + start, model.getTypename());
        statement.a(17 + start, model.getViewType());
    }

    @Override
    public final void bindToUpdateStatement(g statement, CoreInsUserMediaInfoByUserNameNodeBean model) {

        // Parameters 1 to 17 fill the SET list in getUpdateStatementQuery, in the same order as
        // the insert.
        statement.b(1, model.getUserId());
        statement.b(2, model.get__typename());
        statement.b(3, model.getId());
        statement.b(4, model.getShortcode());
        if (model.getEdge_media_to_comment() != null) {
            statement.a(5, model.getEdge_media_to_comment().getId());
        } else {
            statement.a(5);
        }
        statement.a(6, model.isComments_disabled() ? 1 : 0);
        statement.b(7, model.getTaken_at_timestamp());
        statement.b(8, model.getDisplay_url());
        if (model.getEdge_liked_by() != null) {
            statement.a(9, model.getEdge_liked_by().getId());
        } else {
            statement.a(9);
        }
        if (model.getEdge_media_preview_like() != null) {
            statement.a(10, model.getEdge_media_preview_like().getId());
        } else {
            statement.a(10);
        }
        statement.b(11, model.getGating_info());
        statement.b(12, model.getMedia_preview());
        if (model.getOwner() != null) {
            statement.a(13, model.getOwner().getPrimaryId());
        } else {
            statement.a(13);
        }
        statement.b(14, model.getThumbnail_src());
        statement.a(15, model.is_video() ? 1 : 0);
        statement.b(16, model.getTypename());
        statement.a(17, model.getViewType());
        // Parameters 18 and 19 fill WHERE `userId`=? AND `id`=?. They use the model's current key
        // values, so the row found is the one whose key equals those values.
        statement.b(18, model.getUserId());
        statement.b(19, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(g statement, CoreInsUserMediaInfoByUserNameNodeBean model) {

        // The order must follow WHERE `userId`=? AND `id`=? in getDeleteStatementQuery: userId
        // first, then id.
        statement.b(1, model.getUserId());

        statement.b(2, model.getId());
    }

    @Override
    public final String getCompiledStatementQuery() {
        // There are 17 columns and 17 placeholders. Adding a column means changing this list,
        // ALL_COLUMN_PROPERTIES, getProperty and every bind method together.
        return "INSERT INTO `CoreInsUserMediaInfoByUserNameNodeBean`(`userId`,`__typename`,`id`,`shortcode`,`edge_media_to_comment_id`,`comments_disabled`,`taken_at_timestamp`,`display_url`,`edge_liked_by_id`,`edge_media_preview_like_id`,`gating_info`,`media_preview`,`owner_primaryId`,`thumbnail_src`,`is_video`,`typename`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // There are 17 SET placeholders plus 2 WHERE placeholders, 19 in all. This count must
        // match bindToUpdateStatement.
        return "UPDATE `CoreInsUserMediaInfoByUserNameNodeBean` SET `userId`=?,`__typename`=?,`id`=?,`shortcode`=?,`edge_media_to_comment_id`=?,`comments_disabled`=?,`taken_at_timestamp`=?,`display_url`=?,`edge_liked_by_id`=?,`edge_media_preview_like_id`=?,`gating_info`=?,`media_preview`=?,`owner_primaryId`=?,`thumbnail_src`=?,`is_video`=?,`typename`=?,`viewType`=? WHERE `userId`=? AND `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreInsUserMediaInfoByUserNameNodeBean` WHERE `userId`=? AND `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // Foreign keys use NO ACTION on update and delete. Removing a related row leaves this
        // row's key column holding the old value; SQLite does not cascade it here.
        // taken_at_timestamp is kept as TEXT, not INTEGER.
        return "CREATE TABLE IF NOT EXISTS `CoreInsUserMediaInfoByUserNameNodeBean`(`userId` TEXT, `__typename` TEXT, `id` TEXT, `shortcode` TEXT, `edge_media_to_comment_id` INTEGER, `comments_disabled` INTEGER, `taken_at_timestamp` TEXT, `display_url` TEXT, `edge_liked_by_id` INTEGER, `edge_media_preview_like_id` INTEGER, `gating_info` TEXT, `media_preview` TEXT, `owner_primaryId` INTEGER, `thumbnail_src` TEXT, `is_video` INTEGER, `typename` TEXT, `viewType` INTEGER, PRIMARY KEY(`userId`, `id`), FOREIGN KEY(`edge_media_to_comment_id`) REFERENCES " + FlowManager.a(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`edge_liked_by_id`) REFERENCES " + FlowManager.a(CoreInsUserMediaInfoByUserNameNodeBean.EdgeLikedByBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`edge_media_preview_like_id`) REFERENCES " + FlowManager.a(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaPreviewLikeBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`owner_primaryId`) REFERENCES " + FlowManager.a(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class) + "(`primaryId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(j cursor, CoreInsUserMediaInfoByUserNameNodeBean model) {
        model.setUserId(cursor.a("userId"));
        model.set__typename(cursor.a("__typename"));
        model.setId(cursor.a("id"));
        model.setShortcode(cursor.a("shortcode"));
        int index_edge_media_to_comment_id = cursor.getColumnIndex("edge_media_to_comment_id");
        // A column missing from the cursor (index -1) and a SQL NULL are treated alike: the
        // related object is set to null.
        if (index_edge_media_to_comment_id != -1 && !cursor.isNull(index_edge_media_to_comment_id)) {

            // Each non-null key costs one more select, run against the related table. A row with
            // all four keys set runs four extra queries while loading.
            model.setEdge_media_to_comment(q.a().a(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean.class).a(new p[0]).a(EdgeMediaToCommentBean_Table.id.a(cursor.getLong(index_edge_media_to_comment_id))).e());
        } else {
            model.setEdge_media_to_comment(null);
        }
        int index_comments_disabled = cursor.getColumnIndex("comments_disabled");
        if (index_comments_disabled != -1 && !cursor.isNull(index_comments_disabled)) {

            model.setComments_disabled(cursor.e(index_comments_disabled));
        } else {

            // A missing or NULL value loads as false, the same as a stored 0.
            model.setComments_disabled(false);
        }
        model.setTaken_at_timestamp(cursor.a("taken_at_timestamp"));
        model.setDisplay_url(cursor.a("display_url"));
        int index_edge_liked_by_id = cursor.getColumnIndex("edge_liked_by_id");
        if (index_edge_liked_by_id != -1 && !cursor.isNull(index_edge_liked_by_id)) {

            model.setEdge_liked_by(q.a().a(CoreInsUserMediaInfoByUserNameNodeBean.EdgeLikedByBean.class).a(new p[0]).a(EdgeLikedByBean_Table.id.a(cursor.getLong(index_edge_liked_by_id))).e());
        } else {
            model.setEdge_liked_by(null);
        }
        int index_edge_media_preview_like_id = cursor.getColumnIndex("edge_media_preview_like_id");
        if (index_edge_media_preview_like_id != -1 && !cursor.isNull(index_edge_media_preview_like_id)) {

            model.setEdge_media_preview_like(q.a().a(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaPreviewLikeBean.class).a(new p[0]).a(EdgeMediaPreviewLikeBean_Table.id.a(cursor.getLong(index_edge_media_preview_like_id))).e());
        } else {
            model.setEdge_media_preview_like(null);
        }
        model.setGating_info(cursor.a("gating_info"));
        model.setMedia_preview(cursor.a("media_preview"));
        int index_owner_primaryId = cursor.getColumnIndex("owner_primaryId");
        if (index_owner_primaryId != -1 && !cursor.isNull(index_owner_primaryId)) {

            // The owner is looked up by primaryId, matching how bindToInsertValues stores it.
            model.setOwner(q.a().a(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class).a(new p[0]).a(OwnerBean_Table.primaryId.a(cursor.getLong(index_owner_primaryId))).e());
        } else {
            model.setOwner(null);
        }
        model.setThumbnail_src(cursor.a("thumbnail_src"));
        int index_is_video = cursor.getColumnIndex("is_video");
        if (index_is_video != -1 && !cursor.isNull(index_is_video)) {

            model.set_video(cursor.e(index_is_video));
        } else {

            model.set_video(false);
        }
        model.setTypename(cursor.a("typename"));
        model.setViewType(cursor.b("viewType"));
    }

    @Override
    public final boolean exists(CoreInsUserMediaInfoByUserNameNodeBean model, i wrapper) {
        // Existence is checked on both userId and id. A bean whose userId is different is not
        // found, even if its id is already stored.
        return q.b().a(CoreInsUserMediaInfoByUserNameNodeBean.class).a(getPrimaryConditionClause(model)).d(wrapper);
    }
}
