package com.raizlabs.android.dbflow.config;

import com.fenvivo.core.bean.*;
import com.fenvivo.core.utils.database.CoreAppDatabase;
import com.mivilin.android.bean.FavoriteItemBean_Table;
import com.mivilin.android.utils.db.DbRegistry;

/**
 * The database holder that DBFlow's annotation processor would generate for this app (BaseApplication
 * passes it to FlowManager.init): the core database, CoreAppDatabase, with every core table adapter,
 * and the app's favourites database, DbRegistry, with the favourites table.
 */
public final class InslikebaseGeneratedDatabaseHolder extends DatabaseHolder {

    public InslikebaseGeneratedDatabaseHolder() {
        addDatabase(new CoreAppDatabaseDefinition());
        addDatabase(new DbRegistryDefinition());
    }

    static final class CoreAppDatabaseDefinition extends DatabaseDefinition {
        CoreAppDatabaseDefinition() {
            addModelAdapter(new CheckinBean_Table(this));
            addModelAdapter(new CoreBuyItemBean_Table(this));
            addModelAdapter(new CoreFakeUserInfoBean_Table(this));
            addModelAdapter(new CoreInsFriendShipBean_Table(this));
            addModelAdapter(new CoreInsUserMediaInfoByUserNameNodeBean_Table(this));
            addModelAdapter(new CoreLoginAccountsHeadersBean_Table(this));
            addModelAdapter(new CoreLoginUserInfoBean_Table(this));
            addModelAdapter(new CoreLoginUserInfoDetailBean_Table(this));
            addModelAdapter(new CorePromotionItemBean_Table(this));
            addModelAdapter(new CorePromotionItemIapsBean_Table(this));
            addModelAdapter(new CoreSessionBean_Table(this));
            addModelAdapter(new CoreUserInsCandidatesBean_Table(this));
            addModelAdapter(new CoreUserInsCommentUserBean_Table(this));
            addModelAdapter(new CoreUserInsImageVersions2Bean_Table(this));
            addModelAdapter(new CoreUserInsLikerBean_Table(this));
            addModelAdapter(new CoreUserInsMediaBean_Table(this));
            addModelAdapter(new CoreUserInsMediaItemBean_Table(this));
            addModelAdapter(new CoreUserInsPreviewCommentsBean_Table(this));
            addModelAdapter(new CoreUserInsUserBean_Table(this));
            addModelAdapter(new CoreVipFollowInfoBean_Table(this));
            addModelAdapter(new CoreVipLikeInfoBean_Table(this));
            addModelAdapter(new DiscoundsBean_Table(this));
            addModelAdapter(new EdgeLikedByBean_Table(this));
            addModelAdapter(new EdgeMediaPreviewLikeBean_Table(this));
            addModelAdapter(new EdgeMediaToCommentBean_Table(this));
            addModelAdapter(new FollowVipTypeBean_Table(this));
            addModelAdapter(new OwnerBean_Table(this));
            addModelAdapter(new TrialInfoBean_Table(this));
        }

        @Override
        public Class<?> getAssociatedDatabaseClassFile() {
            return CoreAppDatabase.class;
        }
    }

    static final class DbRegistryDefinition extends DatabaseDefinition {
        DbRegistryDefinition() {
            addModelAdapter(new FavoriteItemBean_Table(this));
        }

        @Override
        public Class<?> getAssociatedDatabaseClassFile() {
            return DbRegistry.class;
        }
    }
}
