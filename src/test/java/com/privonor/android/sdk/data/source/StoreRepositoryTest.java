package com.privonor.android.sdk.data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privonor.android.sdk.data.model.CatalogItem;
import com.privonor.android.sdk.data.model.directpayment.DirectPayment;
import com.privonor.android.sdk.data.source.remote.RemoteStoreDataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class StoreRepositoryTest {

    private StoreRepository repository;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        RemoteStoreDataSource.setAccessToken("merchant-token");
        repository = StoreRepository.getInstance(RemoteStoreDataSource.getInstance());
    }

    @Test
    public void returnsEachServedCataloguePageAndAnswersARepeatFromItsCache() {
        assertEquals(Arrays.asList(101, 102, 103), ids(repository.getSellableItems(1).toBlocking().single()));
        assertEquals(Arrays.asList(104, 105, 106), ids(repository.getSellableItems(2).toBlocking().single()));
        assertEquals(Arrays.asList(104, 105, 106), ids(repository.getSellableItems(2).toBlocking().single()));
    }

    @Test
    public void aDirectPaymentThatNeedsAFollowUpIsAnsweredByTheFollowUp() {
        repository.getSettings().toBlocking().single(); // puts the access token into the shared request
        Map<String, Object> extra = new HashMap<>();
        extra.put("sku", "gold.1000");
        DirectPayment payment = repository.createDirectPayment(extra).toBlocking().single();
        assertTrue(payment.isDirectPayment());
        assertFalse(payment.needsFollowUp());
    }

    private static List<Integer> ids(List<CatalogItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (CatalogItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }
}
