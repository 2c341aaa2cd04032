/*
 * Maps a preview comment bean to the CoreUserInsPreviewCommentsBean table with pk as the primary
 * key. The fourteen columns keep one order across ALL_COLUMN_PROPERTIES, the CREATE, INSERT and
 * UPDATE SQL and the bind methods. The comment's user object is kept as a foreign key: writes
 * store the user's pk in user_pk, or NULL with no user, saveForeignKeys saves the user row, and
 * loadFromCursor fetches that user with its own query. Booleans are stored as 1 or 0.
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
 * CoreUserInsPreviewCommentsBean 的数据库表适配类
 */
public final class CoreUserInsPreviewCommentsBean_Table extends ModelAdapter<CoreUserInsPreviewCommentsBean> {
    public static final Property<Long> pk = new Property(CoreUserInsPreviewCommentsBean.class, "pk");
    public static final Property<String> id = new Property(CoreUserInsPreviewCommentsBean.class, "id");
    public static final Property<Long> user_id = new Property(CoreUserInsPreviewCommentsBean.class, "user_id");
    public static final Property<String> text = new Property(CoreUserInsPreviewCommentsBean.class, "text");
    public static final Property<Integer> type = new Property(CoreUserInsPreviewCommentsBean.class, "type");
    public static final Property<Integer> created_at = new Property(CoreUserInsPreviewCommentsBean.class, "created_at");
    public static final Property<Integer> created_at_utc = new Property(CoreUserInsPreviewCommentsBean.class, "created_at_utc");
    public static final Property<String> content_type = new Property(CoreUserInsPreviewCommentsBean.class, "content_type");
    public static final Property<String> status = new Property(CoreUserInsPreviewCommentsBean.class, "status");
    public static final Property<Integer> bit_flags = new Property(CoreUserInsPreviewCommentsBean.class, "bit_flags");
    /**
     * Holds the pk of the linked comment user rather than a plain field of this bean; it is filled
     * from getUser() on write and turned back into a user object on read.
     */
    public static final Property<Long> user_pk = new Property(CoreUserInsPreviewCommentsBean.class, "user_pk");
    public static final Property<Boolean> did_report_as_spam = new Property(CoreUserInsPreviewCommentsBean.class, "did_report_as_spam");
    public static final Property<Long> media_id = new Property(CoreUserInsPreviewCommentsBean.class, "media_id");
    public static final Property<Integer> viewType = new Property(CoreUserInsPreviewCommentsBean.class, "viewType");
    /**
     * Fourteen columns in the order of the SQL column lists; bind positions follow the same order.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {pk, id, user_id, text, type, created_at, created_at_utc, content_type, status, bit_flags, user_pk, did_report_as_spam, media_id, viewType};

    public CoreUserInsPreviewCommentsBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<CoreUserInsPreviewCommentsBean> getModelClass() {
        return CoreUserInsPreviewCommentsBean.class;
    }

    /**
     * Rows are identified by pk alone; exists and the delete and update statements all key on it.
     */
    public final OperatorGroup getPrimaryConditionClause(CoreUserInsPreviewCommentsBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(pk.eq(Long.valueOf(model.getPk())));
        return clause;
    }

    /**
     * Quotes the name with backticks if needed before matching, so pk and `pk` both resolve; any
     * other name throws IllegalArgumentException.
     */
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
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

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Each value is keyed by its quoted column name; numeric fields are boxed and
     * did_report_as_spam becomes 1 or 0.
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
        // With no user, user_pk is written as NULL instead of 0, which loadFromCursor reads back
        // as a null user.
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
     * Binds fourteen values at start + 1 to start + 14 in placeholder order.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, CoreUserInsPreviewCommentsBean model, int start) {
        int end;
        statement.bindLong(start + 1, model.getPk());
        statement.bindStringOrNull(start + 2, model.getId());
        statement.bindLong(start + 3, model.getUser_id());
        statement.bindStringOrNull(start + 4, model.getText());
        statement.bindLong(start + 5, (long) model.getType());
        statement.bindLong(start + 6, (long) model.getCreated_at());
        statement.bindLong(start + 7, (long) model.getCreated_at_utc());
        statement.bindStringOrNull(start + 8, model.getContent_type());
        statement.bindStringOrNull(start + 9, model.getStatus());
        statement.bindLong(start + 10, (long) model.getBit_flags());
        // user_pk gets the user's pk or NULL, the same rule as in bindToInsertValues.
        if (model.getUser() != null) {
            statement.bindLong(start + 11, model.getUser().getPk());
        } else {
            statement.bindNull(start + 11);
        }
        // start is advanced by 12 here, so the last three binds land at the original start + 12,
        // 13 and 14. With start 0 that puts did_report_as_spam at 12, media_id at 13 and viewType
        // at 14, matching the INSERT column order.
        start = start + 12;
        if (model.isDid_report_as_spam()) {
            end = 1;
        } else {
            end = 0;
        }
        statement.bindLong(start, (long) end);
        statement.bindLong(start + 1, model.getMedia_id());
        statement.bindLong(start + 2, (long) model.getViewType());
    }

    /**
     * Positions 1 to 14 fill the SET list in column order and 15 fills WHERE pk with the model's
     * own pk, so the matched row is the one with the pk now in the model.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreUserInsPreviewCommentsBean model) {
        statement.bindLong(1, model.getPk());
        statement.bindStringOrNull(2, model.getId());
        statement.bindLong(3, model.getUser_id());
        statement.bindStringOrNull(4, model.getText());
        statement.bindLong(5, (long) model.getType());
        statement.bindLong(6, (long) model.getCreated_at());
        statement.bindLong(7, (long) model.getCreated_at_utc());
        statement.bindStringOrNull(8, model.getContent_type());
        statement.bindStringOrNull(9, model.getStatus());
        statement.bindLong(10, (long) model.getBit_flags());
        if (model.getUser() != null) {
            statement.bindLong(11, model.getUser().getPk());
        } else {
            statement.bindNull(11);
        }
        statement.bindLong(12, (long) (model.isDid_report_as_spam() ? 1 : 0));
        statement.bindLong(13, model.getMedia_id());
        statement.bindLong(14, (long) model.getViewType());
        statement.bindLong(15, model.getPk());
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, CoreUserInsPreviewCommentsBean model) {
        statement.bindLong(1, model.getPk());
    }

    public final String getCreationQuery() {
        // user_pk references the pk column of the comment user table, whose name comes from
        // FlowManager when this runs; ON UPDATE and ON DELETE NO ACTION mean changes to a user row
        // are not carried into these rows.
        return "CREATE TABLE IF NOT EXISTS `CoreUserInsPreviewCommentsBean`(`pk` INTEGER, `id` TEXT, `user_id` INTEGER, `text` TEXT, `type` INTEGER, `created_at` INTEGER, `created_at_utc` INTEGER, `content_type` TEXT, `status` TEXT, `bit_flags` INTEGER, `user_pk` INTEGER, `did_report_as_spam` INTEGER, `media_id` INTEGER, `viewType` INTEGER, PRIMARY KEY(`pk`), FOREIGN KEY(`user_pk`) REFERENCES " + FlowManager.getTableName(CoreUserInsCommentUserBean.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Scalar columns use the cursor's OrDefault readers, which fall back to a default when the
     * column is missing or NULL.
     */
    public final void loadFromCursor(FlowCursor cursor, CoreUserInsPreviewCommentsBean model) {
        int columnIndex;
        model.setPk(cursor.getLongOrDefault("pk"));
        model.setId(cursor.getStringOrDefault("id"));
        model.setUser_id(cursor.getLongOrDefault("user_id"));
        model.setText(cursor.getStringOrDefault("text"));
        model.setType(cursor.getIntOrDefault("type"));
        model.setCreated_at(cursor.getIntOrDefault("created_at"));
        model.setCreated_at_utc(cursor.getIntOrDefault("created_at_utc"));
        model.setContent_type(cursor.getStringOrDefault("content_type"));
        model.setStatus(cursor.getStringOrDefault("status"));
        model.setBit_flags(cursor.getIntOrDefault("bit_flags"));
        columnIndex = cursor.getColumnIndex("user_pk");
        // A missing or NULL user_pk gives a null user. Otherwise a separate select by pk loads the
        // user for each row read, so reading many comments runs one user query per comment; if no
        // user row has that pk, querySingle gives null.
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            model.setUser(null);
        } else {
            model.setUser((CoreUserInsCommentUserBean) SQLite.select().from(CoreUserInsCommentUserBean.class).where().and(CoreUserInsCommentUserBean_Table.pk.eq(Long.valueOf(cursor.getLong(columnIndex)))).querySingle());
        }
        // A missing or NULL flag reads as false.
        columnIndex = cursor.getColumnIndex("did_report_as_spam");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setDid_report_as_spam(cursor.getBoolean(columnIndex));
        } else {
            model.setDid_report_as_spam(false);
        }
        model.setMedia_id(cursor.getLongOrDefault("media_id"));
        model.setViewType(cursor.getIntOrDefault("viewType"));
    }

    /**
     * True when a count query for this pk finds data through the given wrapper.
     */
    public final boolean exists(CoreUserInsPreviewCommentsBean model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(CoreUserInsPreviewCommentsBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    /**
     * Saves the linked user through the same wrapper, so the user row that user_pk points to is
     * stored in the same database as this comment; without a user nothing is saved.
     */
    public final void saveForeignKeys(CoreUserInsPreviewCommentsBean model, DatabaseWrapper wrapper) {
        if (model.getUser() != null) {
            model.getUser().save(wrapper);
        }
    }

    public final String getCompiledStatementQuery() {
        // Filled by bindToInsertStatement; the fourteen placeholders follow the column list in
        // order.
        return "INSERT INTO `CoreUserInsPreviewCommentsBean`(`pk`,`id`,`user_id`,`text`,`type`,`created_at`,`created_at_utc`,`content_type`,`status`,`bit_flags`,`user_pk`,`did_report_as_spam`,`media_id`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final String getTableName() {
        return "`CoreUserInsPreviewCommentsBean`";
    }

    public final String getUpdateStatementQuery() {
        // pk is set in SET as well, from the same value the WHERE clause matches.
        return "UPDATE `CoreUserInsPreviewCommentsBean` SET `pk`=?,`id`=?,`user_id`=?,`text`=?,`type`=?,`created_at`=?,`created_at_utc`=?,`content_type`=?,`status`=?,`bit_flags`=?,`user_pk`=?,`did_report_as_spam`=?,`media_id`=?,`viewType`=? WHERE `pk`=?";
    }

    public final String getDeleteStatementQuery() {
        // Its single placeholder is bound by bindToDeleteStatement with the model's pk.
        return "DELETE FROM `CoreUserInsPreviewCommentsBean` WHERE `pk`=?";
    }

    public final CoreUserInsPreviewCommentsBean newInstance() {
        // Returns a new empty bean for loadFromCursor to fill.
        return new CoreUserInsPreviewCommentsBean();
    }
}
