/*
 * Runs each part of the gw base library once, from the caller's side. The nested classes supply
 * the caller's implementations: an in-memory DAO for Item, one map-backed session, a fixed
 * permission list and a map-backed permission store. main registers them with GwBeanHelper first,
 * because lookups such as the DAO getDao methods go through GwBeanHelper.getBean, which returns
 * null when no registered bean matches. It then prints eight numbered sections, which share state:
 * section 1 leaves one row in ItemDao, and alice stays logged in from section 5 until the logout
 * in section 7.
 */
import com.gw.base.bean.GwBeanHelper;
import com.gw.base.data.GwVisuable;
import com.gw.base.data.support.GwGroupKid;
import com.gw.base.data.support.GwGroupTypeKid;
import com.gw.base.gpa.dao.GwCreateDao;
import com.gw.base.gpa.dao.GwDeleteDao;
import com.gw.base.gpa.dao.GwRetrieveDao;
import com.gw.base.gpa.dao.GwUpdateDao;
import com.gw.base.gpa.entity.GwCrudEntity;
import com.gw.base.service.GwEntityServface;
import com.gw.base.user.GwGroupUser;
import com.gw.base.user.GwTypeUser;
import com.gw.base.user.GwUserActiver;
import com.gw.base.user.GwUserAn;
import com.gw.base.user.GwUserGroup;
import com.gw.base.user.GwUserGroupType;
import com.gw.base.user.GwUserType;
import com.gw.base.user.permission.GwPermission;
import com.gw.base.user.permission.GwPermissionAn;
import com.gw.base.user.permission.GwPermissionHandler;
import com.gw.base.user.permission.GwPermissionPersistencer;
import com.gw.base.user.permission.GwPermissionUser;
import com.gw.base.user.permission.GwUserPermissionProvider;
import com.gw.base.user.session.GwSessionUser;
import com.gw.base.user.session.GwUserSession;
import com.gw.base.user.session.GwUserSessionConfig;
import com.gw.base.user.session.GwUserSessionProvider;
import com.gw.base.user.support.GwTypeUserKid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Plays a caller of com.gw.base: it implements the caller's part, hands it in through
 * GwBeanHelper.regBean and runs each part of the library once.
 */
public class GwExample {

    public static void main(String[] args) throws Exception {
        // getBean returns the first registered bean whose interface type arguments fit, so this
        // ItemDao answers all four DAO lookups for Item and for any subclass of Item.
        GwBeanHelper.regBean(new ItemDao());
        GwBeanHelper.regBean(new MapSessionProvider());
        GwBeanHelper.regBean(new ExamplePermissionProvider());
        GwBeanHelper.regBean(new MapPermissionPersistencer());

        System.out.println("1. Entity services");
        ItemService items = new ItemService();
        System.out.println("   model " + items.getModelClass().getSimpleName() + ", key " + items.getPKClass().getSimpleName());
        // ItemService sends this to ItemDao, which inserts with putIfAbsent into an empty map, so
        // both new keys count and 2 is printed.
        System.out.println("   inserted " + items.access(List.of(new Item(1L, "pen"), new Item(2L, "ink"))));
        System.out.println("   found " + items.searchByPK(1L) + ", counted " + items.searchCount());
        // Key 2 exists, so replace succeeds: it prints 1, and then 2:paper.
        System.out.println("   updated " + items.updateByPK(new Item(2L, "paper")) + ", now " + items.searchByPK(2L));
        // Deleting key 1 prints 1 and leaves [2:paper] as the only row.
        System.out.println("   deleted " + items.deleteByPK(1L) + ", left " + items.searchAll());

        System.out.println("2. Active user");
        ExampleUser alice = new ExampleUser(1L);
        GwUserActiver.getUserActiver().active(alice);
        System.out.println("   active " + GwUserActiver.getUser(ExampleUser.class));
        // The lookup under GwTypeUserKid sits in a try, so a RuntimeException it throws is printed
        // rather than ending the run.
        try {
            GwUserActiver.getUser(GwTypeUserKid.class);
        } catch (RuntimeException e) {
            System.out.println("   wrong user class: " + e.getMessage());
        }
        GwUserActiver.getUserActiver().deactive(alice);
        System.out.println("   after deactive " + GwUserActiver.getUser(ExampleUser.class));

        System.out.println("3. User types");
        // ExampleUser carries GwUserAn with typeId member and typeName Member; the second lookup
        // uses GwTypeUserKid, which is printed as the not-annotated case.
        GwUserType memberType = GwUserType.valueFor(ExampleUser.class);
        GwUserType plainType = GwUserType.valueFor(GwTypeUserKid.class);
        System.out.println("   annotated " + memberType.gwTypeId() + " / " + memberType.gwTypeName());
        System.out.println("   not annotated " + plainType.gwTypeId() + " / " + plainType.gwTypeName());
        System.out.println("   typed user " + GwTypeUser.valueOf(memberType, 5L).gwType().gwTypeName());

        System.out.println("4. User groups");
        // dept is filled through setters. GwGroupType.valueOf copies only its id and name into a
        // new GwGroupTypeKid for sales, while ops holds dept itself through GwGroupKid.
        GwGroupTypeKid dept = new GwGroupTypeKid();
        dept.setGwTypeId("dept");
        dept.setGwTypeName("Department");
        GwUserGroup sales = GwUserGroup.valueOf(GwUserGroupType.valueOf(dept), "g1", "Sales");
        GwUserGroup ops = GwUserGroup.valueOf(new GwGroupKid(dept, "g2", "Ops"));
        GwGroupUser<Long> bob = GwGroupUser.valueOf(sales, 7L);
        System.out.println("   user " + bob.userId() + " in " + bob.gwGroup().gwGroupName() + " of type " + bob.gwUserGroup().gwType().gwTypeName());
        System.out.println("   copied group " + ops.gwGroupName() + " of type " + ops.gwType().gwTypeId());

        System.out.println("5. Session login");
        System.out.println("   session key " + GwUserSessionConfig.getUserConfig(ExampleUser.class).keyUserInSession());
        // MapSessionProvider is the only registered GwUserSessionProvider, and it hands out one
        // MapSession for the whole run, so login and logout work on the same attributes.
        alice.sessionLogin();
        System.out.println("   after login " + GwSessionUser.getUser(ExampleUser.class) + ", active " + GwUserActiver.getUser());

        System.out.println("6. User permissions");
        // ExamplePermissionProvider returns a Perm for item:read and a NamedPerm for item:write;
        // the simple class name shows what type each permission comes back as.
        for (GwPermission p : alice.permissions()) {
            System.out.println("   " + p.permissionId() + " named " + p.permissionName() + " (" + p.getClass().getSimpleName() + ")");
        }

        System.out.println("7. Permission check");
        // The lambda fills the handler's single abstract method, giving ExampleUser.class as the
        // user type.
        GwPermissionHandler<ExampleUser> handler = () -> ExampleUser.class;
        System.out.println("   annotated " + handler.permissionHandle(GwExample.class.getDeclaredMethod("writeItems")));
        System.out.println("   not annotated " + handler.permissionHandle(GwExample.class.getDeclaredMethod("readItems")));
        alice.sessionLogout();
        System.out.println("   after logout " + GwSessionUser.getUser(ExampleUser.class) + ", active " + GwUserActiver.getUser());
        // With alice logged out, the annotated check is repeated inside a try, so a
        // RuntimeException it throws is printed.
        try {
            handler.permissionHandle(GwExample.class.getDeclaredMethod("writeItems"));
        } catch (RuntimeException e) {
            System.out.println("   annotated, nobody logged in: " + e.getMessage());
        }

        System.out.println("8. Permission store lookup");
        // MapPermissionPersistencer is registered as GwPermissionPersistencer<Perm>, which matches
        // the Perm.class asked for here.
        GwPermissionPersistencer<Perm> store = GwPermissionPersistencer.getProvider(Perm.class);
        store.regPermissions(List.of(new Perm("item:read"), new Perm("item:audit")));
        // Two ids are registered but only item:read is asked for, so one Perm comes back; an
        // unregistered id would simply be left out.
        System.out.println("   " + store.getClass().getSimpleName() + " loads " + store.loadPermissions(Set.of("item:read")));
    }

    /**
     * Only the annotation matters to the check in section 7; the body is empty.
     */
    @GwPermissionAn
    static void writeItems() {
    }

    static void readItems() {
    }

    /**
     * Implementing GwCrudEntity<Long> meets the bounds of all four DAO interfaces, so one model
     * type and one DAO serve every kind of access.
     */
    static class Item implements GwCrudEntity<Long> {
        Long id;
        String name;

        Item(Long id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * A null field in the probe matches anything, so new Item(null, "ink") matches 2:ink, and
         * a probe with both fields null matches every row.
         */
        boolean matches(Item probe) {
            return (probe.id == null || probe.id.equals(id)) && (probe.name == null || probe.name.equals(name));
        }

        @Override
        public String toString() {
            return id + ":" + name;
        }
    }

    /** One DAO over a map for all four kinds of access. */
    static class ItemDao implements GwCreateDao<Item, Long>, GwDeleteDao<Item, Long>, GwUpdateDao<Item, Long>, GwRetrieveDao<Item, Long> {
        /**
         * The TreeMap keeps rows in ascending key order, so searchAll and search list rows by id
         * and searchFirst picks the match with the lowest id.
         */
        final Map<Long, Item> rows = new TreeMap<>();

        /**
         * Adds up the 0-or-1 result of op over each element; an empty iterable gives 0.
         */
        static <T> int each(Iterable<T> all, java.util.function.ToIntFunction<T> op) {
            int n = 0;
            for (T t : all) {
                n += op.applyAsInt(t);
            }
            return n;
        }

        /**
         * putIfAbsent keeps an existing row: inserting 1:pen twice returns 1, then 0, with the map
         * unchanged.
         */
        public int access(Item t) {
            return rows.putIfAbsent(t.id, t) == null ? 1 : 0;
        }

        public int access(Iterable<Item> records) {
            return each(records, this::access);
        }

        public int accessSelective(Item t) {
            return access(t);
        }

        public int accessSelective(Iterable<Item> records) {
            return access(records);
        }

        /**
         * search builds a new list first, so removing rows inside the loop never disturbs
         * iteration over the map; the result counts the rows that matched and were removed.
         */
        public int deleteBy(Item t) {
            return each(search(t), row -> deleteByPK(row.id));
        }

        public int deleteByPK(Long pk) {
            return rows.remove(pk) == null ? 0 : 1;
        }

        public int deleteByPK(Iterable<Long> pks) {
            return each(pks, this::deleteByPK);
        }

        public int deleteByEntityListWithPK(Iterable<Item> pos) {
            return each(pos, t -> deleteByPK(t.id));
        }

        /**
         * replace writes only when the key exists, so an unknown id returns 0 and inserts nothing.
         */
        public int updateByPK(Item t) {
            return rows.replace(t.id, t) == null ? 0 : 1;
        }

        /**
         * A null name counts as nothing to set: it returns 0 and leaves the row as it is. Any
         * other name replaces the whole row.
         */
        public int updateByPKSelective(Item t) {
            return t.name == null ? 0 : updateByPK(t);
        }

        public int updateWithbatch(Iterable<Item> records) {
            return each(records, this::updateByPK);
        }

        public boolean searchExists(Long pk) {
            return rows.containsKey(pk);
        }

        public Item searchByPK(Long pk) {
            return rows.get(pk);
        }

        /**
         * Unknown keys are dropped, so the list can be shorter than pks; its order follows the
         * set's iteration order.
         */
        public List<Item> searchByPK(Set<Long> pks) {
            return pks.stream().map(rows::get).filter(Objects::nonNull).collect(Collectors.toList());
        }

        /**
         * Returns null unless exactly one row matches; for example, an all-null probe over two
         * rows gives null.
         */
        public Item searchOne(Item t) {
            List<Item> found = search(t);
            return found.size() == 1 ? found.get(0) : null;
        }

        public Item searchFirst(Item t) {
            List<Item> found = search(t);
            return found.isEmpty() ? null : found.get(0);
        }

        public List<Item> searchAll() {
            return new ArrayList<>(rows.values());
        }

        public List<Item> search(Item t) {
            return rows.values().stream().filter(row -> row.matches(t)).collect(Collectors.toList());
        }

        public long searchCount() {
            return rows.size();
        }
    }

    /**
     * The body is empty: GwEntityServface supplies the calls and sends them to the registered
     * ItemDao.
     */
    static class ItemService implements GwEntityServface<Item, Long> {
    }

    @GwUserAn(typeId = "member", typeName = "Member")
    static class ExampleUser implements GwSessionUser<Long>, GwPermissionUser<Long> {
        final Long userId;

        ExampleUser(Long userId) {
            this.userId = userId;
        }

        public Long userId() {
            return userId;
        }

        public GwUserType gwType() {
            return GwUserType.valueFor(ExampleUser.class);
        }

        /**
         * Names Perm as this user's permission type, the same type that MapPermissionPersistencer
         * is registered for.
         */
        public Class<? extends GwPermission> permissionType() {
            return Perm.class;
        }

        @Override
        public String toString() {
            return "user " + userId;
        }
    }

    record Perm(String permissionId) implements GwPermission {
    }

    /**
     * The accessor of the display component is what implements GwVisuable.display().
     */
    record NamedPerm(String permissionId, String display) implements GwPermission, GwVisuable {
    }

    /**
     * Backed by a HashMap, so setting a key again overwrites it and getting an unset key returns
     * null.
     */
    static class MapSession implements GwUserSession {
        final Map<String, Object> attributes = new HashMap<>();

        public Object getAttribute(String key) {
            return attributes.get(key);
        }

        public void setAttribute(String key, Object value) {
            attributes.put(key, value);
        }

        public void removeAttribute(String key) {
            attributes.remove(key);
        }
    }

    /** One session for the whole example, made on first use when asked to. */
    static class MapSessionProvider implements GwUserSessionProvider<ExampleUser> {
        MapSession session;

        /**
         * Before any session exists, autoCreate false returns null; once one is created, the same
         * session comes back whatever the flag.
         */
        public GwUserSession userSession(boolean autoCreate) {
            if (session == null && autoCreate) {
                session = new MapSession();
            }
            return session;
        }
    }

    static class ExamplePermissionProvider implements GwUserPermissionProvider<ExampleUser> {
        public Collection<? extends GwPermission> userPermissions(GwPermissionUser<?> user) {
            return List.of(new Perm("item:read"), new NamedPerm("item:write", "Write items"));
        }
    }

    static class MapPermissionPersistencer implements GwPermissionPersistencer<Perm> {
        /**
         * Keyed by permissionId, so registering an id again replaces the earlier Perm.
         */
        final Map<String, Perm> permissions = new HashMap<>();

        public void regPermissions(Collection<? extends Perm> perms) {
            perms.forEach(p -> permissions.put(p.permissionId(), p));
        }

        public Collection<? extends Perm> loadPermissions(Set<String> permissionIds) {
            return permissionIds.stream().map(permissions::get).filter(Objects::nonNull).collect(Collectors.toList());
        }
    }
}
