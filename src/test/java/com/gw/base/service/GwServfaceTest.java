/*
 * Tests GwEntityServface against a JDK dynamic proxy that registerDao registers once, before all
 * tests, as the DAO for Item. Every service call must reach the DAO method of the same name with
 * the same first argument. The tests also check that getBean matches a DAO for a subclass of the
 * model but not for an unrelated model. The service must find its model and key classes through a
 * sub-interface, an inherited superclass and a "$$" subclass.
 */
package com.gw.base.service;

import com.gw.base.bean.GwBeanHelper;
import com.gw.base.gpa.dao.GwCreateDao;
import com.gw.base.gpa.dao.GwDeleteDao;
import com.gw.base.gpa.dao.GwRetrieveDao;
import com.gw.base.gpa.dao.GwUpdateDao;
import com.gw.base.gpa.entity.GwCrudEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class GwServfaceTest {

    /**
     * toString makes the recorded calls readable: an argument prints as item, and a list of it
     * prints as [item].
     */
    static class Item implements GwCrudEntity<Long> {
        @Override
        public String toString() {
            return "item";
        }
    }

    static class SubItem extends Item {
    }

    static class Unregistered implements GwCrudEntity<Long> {
    }

    /** The caller's DAO type: it gives its type arguments one interface up. */
    interface ItemDao extends GwCreateDao<Item, Long>, GwDeleteDao<Item, Long>, GwUpdateDao<Item, Long>, GwRetrieveDao<Item, Long> {
    }

    static class ItemService implements GwEntityServface<Item, Long> {
    }

    interface RawItemService extends GwEntityServface<Item, Long> {
    }

    static class RawItemServiceImpl implements RawItemService {
    }

    /**
     * The name holds "$$", the mark that GwClassUtil.getUserClass uses to step up to the
     * superclass.
     */
    static class RawItemServiceImpl$$Proxy extends RawItemServiceImpl {
    }

    static class InheritedItemService extends ItemService {
    }

    /**
     * Every proxy answer returns this one instance, so assertSame can show that results pass
     * through unchanged.
     */
    static final Item item = new Item();
    /**
     * Shared by all tests; it is cleared right before the recorded sequence, so calls made by
     * tests that ran earlier cannot spoil the expected list.
     */
    static final List<String> calls = new ArrayList<>();
    static ItemDao dao;

    /** Registers a DAO that records each call with its first argument and answers by return type. */
    @BeforeAll
    static void registerDao() {
        // Records the method name and the first argument, or nothing for calls with no arguments.
        // Answers by return type: int gives 1, long gives 2L, boolean gives true, List gives
        // [item], and anything else gives item.
        dao = (ItemDao) Proxy.newProxyInstance(ItemDao.class.getClassLoader(), new Class<?>[]{ItemDao.class}, (proxy, method, args) -> {
            calls.add(method.getName() + " " + (args == null ? "" : args[0]));
            Class<?> type = method.getReturnType();
            return type == int.class ? 1 : type == long.class ? 2L : type == boolean.class ? true : type == List.class ? List.of(item) : item;
        });
        GwBeanHelper.regBean(dao);
    }

    @Test
    void entityServiceRunsEachCallOnTheModelsDao() {
        ItemService service = new ItemService();
        assertEquals(Item.class, service.getModelClass());
        assertEquals(Long.class, service.getPKClass());
        List<Item> items = List.of(item);
        calls.clear();
        // Each of the eleven int calls answers 1, so the sum is 11.
        int rows = service.access(item) + service.access(items) + service.accessSelective(item) + service.accessSelective(items)
                + service.deleteBy(item) + service.deleteByPK(3L) + service.deleteByPK(List.of(3L)) + service.deleteByEntityListWithPK(items)
                + service.updateByPK(item) + service.updateByPKSelective(item) + service.updateWithbatch(items);
        assertEquals(11, rows);
        assertEquals(true, service.searchExists(3L));
        assertSame(item, service.searchByPK(3L));
        assertEquals(items, service.searchByPK(Set.of(3L)));
        assertSame(item, service.searchOne(item));
        assertSame(item, service.searchFirst(item));
        assertEquals(items, service.searchAll());
        assertEquals(items, service.search(item));
        assertEquals(2L, service.searchCount());
        // The order proves that each service call was forwarded exactly once, in sequence; calls
        // with no arguments end in a space.
        assertEquals(List.of("access item", "access [item]", "accessSelective item", "accessSelective [item]",
                "deleteBy item", "deleteByPK 3", "deleteByPK [3]", "deleteByEntityListWithPK [item]",
                "updateByPK item", "updateByPKSelective item", "updateWithbatch [item]",
                "searchExists 3", "searchByPK 3", "searchByPK [3]", "searchOne item", "searchFirst item",
                "searchAll ", "search item", "searchCount "), calls);
    }

    @Test
    void beanMatchesGivenSubclassAndNothingElse() {
        // The DAO's first type argument is Item, and Item.isAssignableFrom(SubItem) holds, so the
        // same proxy is found.
        assertSame(dao, GwRetrieveDao.getDao(SubItem.class));
        // No registered bean has an argument that is a supertype of Unregistered, so getBean
        // returns null.
        assertNull(GwCreateDao.getDao(Unregistered.class));
    }

    @Test
    void findsModelAndKeyThroughRawSubInterfaceSuperclassAndProxySubclass() {
        assertEquals(Item.class, new InheritedItemService().getModelClass());
        assertEquals(Item.class, new RawItemServiceImpl().getModelClass());
        assertEquals(Long.class, new RawItemServiceImpl$$Proxy().getPKClass());
        // Even from the "$$" subclass, the call reaches the registered proxy and returns item.
        assertSame(item, new RawItemServiceImpl$$Proxy().searchByPK(1L));
    }
}
