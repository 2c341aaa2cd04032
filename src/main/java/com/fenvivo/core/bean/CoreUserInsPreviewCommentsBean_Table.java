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
 * CoreUserInsPreviewCommentsBean 的数据库表适配类
 */
public final class CoreUserInsPreviewCommentsBean_Table extends e<CoreUserInsPreviewCommentsBean> {
    /**
     * pk is the only primary key column; update, delete and exists match on it.
     */
    public static final b<Long> pk = new b(CoreUserInsPreviewCommentsBean.class, "pk");
    public static final b<String> id = new b(CoreUserInsPreviewCommentsBean.class, "id");
    public static final b<Long> user_id = new b(CoreUserInsPreviewCommentsBean.class, "user_id");
    public static final b<String> text = new b(CoreUserInsPreviewCommentsBean.class, "text");
    public static final b<Integer> type = new b(CoreUserInsPreviewCommentsBean.class, "type");
    public static final b<Integer> created_at = new b(CoreUserInsPreviewCommentsBean.class, "created_at");
    public static final b<Integer> created_at_utc = new b(CoreUserInsPreviewCommentsBean.class, "created_at_utc");
    public static final b<String> content_type = new b(CoreUserInsPreviewCommentsBean.class, "content_type");
    public static final b<String> status = new b(CoreUserInsPreviewCommentsBean.class, "status");
    public static final b<Integer> bit_flags = new b(CoreUserInsPreviewCommentsBean.class, "bit_flags");
    /**
     * Set from getUser().getPk(), separately from user_id. It is NULL when the comment has no
     * user.
     */
    public static final b<Long> user_pk = new b(CoreUserInsPreviewCommentsBean.class, "user_pk");
    public static final b<Boolean> did_report_as_spam = new b(CoreUserInsPreviewCommentsBean.class, "did_report_as_spam");
    public static final b<Long> media_id = new b(CoreUserInsPreviewCommentsBean.class, "media_id");
    public static final b<Integer> viewType = new b(CoreUserInsPreviewCommentsBean.class, "viewType");
    /**
     * Order must match the 14 columns of the creation, insert and update queries.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = {pk, id, user_id, text, type, created_at, created_at_utc, content_type, status, bit_flags, user_pk, did_report_as_spam, media_id, viewType};

    public CoreUserInsPreviewCommentsBean_Table(d databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<CoreUserInsPreviewCommentsBean> getModelClass() {
        return CoreUserInsPreviewCommentsBean.class;
    }

    public final n getPrimaryConditionClause(CoreUserInsPreviewCommentsBean model) {
        n clause = n.h();
        clause.b(pk.a(Long.valueOf(model.getPk())));
        return clause;
    }

    public final b getProperty(String columnName) {
        switch (c_2.b(columnName)) {
            case "`pk`":
                return pk;
            case "`id`":
                return id;
            case "`user_id`":
                return user_id;
            case "`text`":
                return text;
            case "`type`":
                return type;
            case "`created_at`":
                return created_at;
            case "`created_at_utc`":
                return created_at_utc;
            case "`content_type`":
                return content_type;
            case "`status`":
                return status;
            case "`bit_flags`":
                return bit_flags;
            case "`user_pk`":
                return user_pk;
            case "`did_report_as_spam`":
                return did_report_as_spam;
            case "`media_id`":
                return media_id;
            case "`viewType`":
                return viewType;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * A null user writes NULL to user_pk. Booleans are written as 1 or 0.
     */
    public final void bindToInsertValues(ContentValues values, CoreUserInsPreviewCommentsBean model) {
        values.put("`pk`", Long.valueOf(model.getPk()));
        values.put("`id`", model.getId());
        values.put("`user_id`", Long.valueOf(model.getUser_id()));
        values.put("`text`", model.getText());
        values.put("`type`", Integer.valueOf(model.getType()));
        values.put("`created_at`", Integer.valueOf(model.getCreated_at()));
        values.put("`created_at_utc`", Integer.valueOf(model.getCreated_at_utc()));
        values.put("`content_type`", model.getContent_type());
        values.put("`status`", model.getStatus());
        values.put("`bit_flags`", Integer.valueOf(model.getBit_flags()));
        if (model.getUser() != null) {
            values.put("`user_pk`", Long.valueOf(model.getUser().getPk()));
        } else {
            values.putNull("`user_pk`");
        }
        values.put("`did_report_as_spam`", Integer.valueOf(model.isDid_report_as_spam() ? 1 : 0));
        values.put("`media_id`", Long.valueOf(model.getMedia_id()));
        values.put("`viewType`", Integer.valueOf(model.getViewType()));
    }

    /**
     * Positions run from start+1 to start+14 in query column order. With start 0, pk is 1 and
     * viewType is 14.
     */
    public final void bindToInsertStatement(g statement, CoreUserInsPreviewCommentsBean model, int start) {
        int end;
        statement.a(start + 1, model.getPk());
        statement.b(start + 2, model.getId());
        statement.a(start + 3, model.getUser_id());
        statement.b(start + 4, model.getText());
        statement.a(start + 5, (long) model.getType());
        statement.a(start + 6, (long) model.getCreated_at());
        statement.a(start + 7, (long) model.getCreated_at_utc());
        statement.b(start + 8, model.getContent_type());
        statement.b(start + 9, model.getStatus());
        statement.a(start + 10, (long) model.getBit_flags());
        if (model.getUser() != null) {
            statement.a(start + 11, model.getUser().getPk());
        } else {
            statement.a(start + 11);
        }
        // start is moved past the first eleven positions, so the last three bind at the original
        // start+12, +13 and +14.
        start = start + 12;
        if (model.isDid_report_as_spam()) {
            end = 1;
        } else {
            end = 0;
        }
        statement.a(start, (long) end);
        statement.a(start + 1, model.getMedia_id());
        statement.a(start + 2, (long) model.getViewType());
    }

    /**
     * Positions 1 to 14 fill the SET list and 15 is the WHERE pk. Both come from the model's
     * current pk.
     */
    public final void bindToUpdateStatement(g statement, CoreUserInsPreviewCommentsBean model) {
        statement.a(1, model.getPk());
        statement.b(2, model.getId());
        statement.a(3, model.getUser_id());
        statement.b(4, model.getText());
        statement.a(5, (long) model.getType());
        statement.a(6, (long) model.getCreated_at());
        statement.a(7, (long) model.getCreated_at_utc());
        statement.b(8, model.getContent_type());
        statement.b(9, model.getStatus());
        statement.a(10, (long) model.getBit_flags());
        if (model.getUser() != null) {
            statement.a(11, model.getUser().getPk());
        } else {
            statement.a(11);
        }
        statement.a(12, (long) (model.isDid_report_as_spam() ? 1 : 0));
        statement.a(13, model.getMedia_id());
        statement.a(14, (long) model.getViewType());
        statement.a(15, model.getPk());
    }

    public final void bindToDeleteStatement(g statement, CoreUserInsPreviewCommentsBean model) {
        statement.a(1, model.getPk());
    }

    public final String getCreationQuery() {
        // With NO ACTION nothing cascades: comment rows are not removed or rewritten together with
        // their user row.
        return "CREATE TABLE IF NOT EXISTS `CoreUserInsPreviewCommentsBean`(`pk` INTEGER, `id` TEXT, `user_id` INTEGER, `text` TEXT, `type` INTEGER, `created_at` INTEGER, `created_at_utc` INTEGER, `content_type` TEXT, `status` TEXT, `bit_flags` INTEGER, `user_pk` INTEGER, `did_report_as_spam` INTEGER, `media_id` INTEGER, `viewType` INTEGER, PRIMARY KEY(`pk`), FOREIGN KEY(`user_pk`) REFERENCES " + FlowManager.a(CoreUserInsCommentUserBean.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    public final void loadFromCursor(j cursor, CoreUserInsPreviewCommentsBean model) {
        int columnIndex;
        model.setPk(cursor.d("pk"));
        model.setId(cursor.a("id"));
        model.setUser_id(cursor.d("user_id"));
        model.setText(cursor.a("text"));
        model.setType(cursor.b("type"));
        model.setCreated_at(cursor.b("created_at"));
        model.setCreated_at_utc(cursor.b("created_at_utc"));
        model.setContent_type(cursor.a("content_type"));
        model.setStatus(cursor.a("status"));
        model.setBit_flags(cursor.b("bit_flags"));
        // A missing or NULL user_pk leaves the model without a user.
        columnIndex = cursor.getColumnIndex("user_pk");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            model.setUser(null);
        } else {
            // This runs a separate user lookup for every comment row loaded.
            model.setUser((CoreUserInsCommentUserBean) q.a().a(CoreUserInsCommentUserBean.class).a(new p[0]).a(CoreUserInsCommentUserBean_Table.pk.a(Long.valueOf(cursor.getLong(columnIndex)))).e());
        }
        // A missing or NULL value reads as false.
        columnIndex = cursor.getColumnIndex("did_report_as_spam");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setDid_report_as_spam(cursor.e(columnIndex));
        } else {
            model.setDid_report_as_spam(false);
        }
        model.setMedia_id(cursor.d("media_id"));
        model.setViewType(cursor.b("viewType"));
    }

    public final boolean exists(CoreUserInsPreviewCommentsBean model, i wrapper) {
        return q.b().a(CoreUserInsPreviewCommentsBean.class).a(new p[]{getPrimaryConditionClause(model)}).d(wrapper);
    }

    /**
     * The user is saved before the comment, so the row that user_pk refers to is written first.
     * This happens only when a user is set.
     */
    public final void saveForeignKeys(CoreUserInsPreviewCommentsBean model, i wrapper) {
        if (model.getUser() != null) {
            model.getUser().save(wrapper);
        }
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreUserInsPreviewCommentsBean`(`pk`,`id`,`user_id`,`text`,`type`,`created_at`,`created_at_utc`,`content_type`,`status`,`bit_flags`,`user_pk`,`did_report_as_spam`,`media_id`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final String getTableName() {
        return "`CoreUserInsPreviewCommentsBean`";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `CoreUserInsPreviewCommentsBean` SET `pk`=?,`id`=?,`user_id`=?,`text`=?,`type`=?,`created_at`=?,`created_at_utc`=?,`content_type`=?,`status`=?,`bit_flags`=?,`user_pk`=?,`did_report_as_spam`=?,`media_id`=?,`viewType`=? WHERE `pk`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreUserInsPreviewCommentsBean` WHERE `pk`=?";
    }

    public final CoreUserInsPreviewCommentsBean newInstance() {
        return new CoreUserInsPreviewCommentsBean();
    }
}
