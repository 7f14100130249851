/*
 * Tests the user layer: user types read from @GwUserAn, the per-thread active user, session login
 * and logout, copying group and permission data into user kinds, login checks driven by
 * annotations, persistencer lookup and string templating. Providers are registered once as beans,
 * and every test shares the one static session map they return. The TestUser is deactivated after
 * each test, so each test starts with no active user on its thread. Tests that activate or log in
 * rely on that reset.
 */
package com.gw.base.user;

import com.gw.base.bean.GwBeanHelper;
import com.gw.base.data.GwVisuable;
import com.gw.base.data.support.GwGroupKid;
import com.gw.base.data.support.GwGroupTypeKid;
import com.gw.base.exception.GwException;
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
import com.gw.base.user.support.GwPermissionKid;
import com.gw.base.user.support.GwTypeUserKid;
import com.gw.base.util.GwStrUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GwUserTest {

    /**
     * Both its type id and its type name come from this annotation, and its user id is always 1.
     */
    @GwUserAn(typeId = "tester", typeName = "Tester")
    static class TestUser implements GwSessionUser<Long>, GwPermissionUser<Long> {
        public Long userId() {
            return 1L;
        }

        public GwUserType gwType() {
            return GwUserType.valueFor(TestUser.class);
        }

        public Class<? extends GwPermission> permissionType() {
            return Perm.class;
        }
    }

    /**
     * The annotation gives only typeName; userTypeFallsBackToClassName shows this name is not used
     * when typeId is absent.
     */
    @GwUserAn(typeName = "ignored without typeId")
    static class NamedOnly extends GwTypeUserKid<Long> {
    }

    record Perm(String permissionId) implements GwPermission {
    }

    record VisuablePerm(String permissionId, String display) implements GwPermission, GwVisuable {
    }

    /**
     * A session backed by a HashMap, so tests can read the map directly to see what login wrote.
     */
    static class MapSession extends HashMap<String, Object> implements GwUserSession {
        public Object getAttribute(String key) {
            return get(key);
        }

        public void setAttribute(String key, Object value) {
            put(key, value);
        }

        public void removeAttribute(String key) {
            remove(key);
        }
    }

    /**
     * A single session shared by all tests; entries stay between tests unless logout removes them.
     */
    static final MapSession session = new MapSession();

    static class SessionProvider implements GwUserSessionProvider<TestUser> {
        /**
         * autoCreate is ignored; the shared session is always returned.
         */
        public GwUserSession userSession(boolean autoCreate) {
            return session;
        }
    }

    static class PermissionProvider implements GwUserPermissionProvider<TestUser> {
        public Collection<? extends GwPermission> userPermissions(GwPermissionUser<?> user) {
            // One plain permission and one GwVisuable one, so the test can check that the name is
            // copied from display ("Write") and otherwise equals the id ("read").
            return List.of(new Perm("read"), new VisuablePerm("write", "Write"));
        }
    }

    /**
     * Registers nothing and loads nothing; it exists so that a lookup by Perm finds a bean.
     */
    static class Persistencer implements GwPermissionPersistencer<Perm> {
        public void regPermissions(Collection<? extends Perm> permissions) {
        }

        public Collection<? extends Perm> loadPermissions(Set<String> permissionIds) {
            return List.of();
        }
    }

    @GwPermissionAn
    @Retention(RetentionPolicy.RUNTIME)
    @interface NeedsWrite {
    }

    @GwPermissionAn
    void annotated() {
    }

    @NeedsWrite
    void metaAnnotated() {
    }

    /**
     * An annotation unrelated to permissions, showing that not every annotation triggers the login
     * check.
     */
    @Deprecated
    void unannotated() {
    }

    final TestUser user = new TestUser();
    /**
     * The lambda supplies only the abstract method; permissionHandle, called on it below, must
     * therefore be a default method of the interface.
     */
    final GwPermissionHandler<TestUser> handler = () -> TestUser.class;

    /**
     * JUnit requires this method to be static, because it runs once before any instance is
     * created.
     */
    @BeforeAll
    static void registerBeans() {
        GwBeanHelper.regBean(new SessionProvider());
        GwBeanHelper.regBean(new PermissionProvider());
        GwBeanHelper.regBean(new Persistencer());
    }

    @AfterEach
    void deactivate() {
        GwUserActiver.getUserActiver().deactive(user);
    }

    @Test
    void activerHoldsOneUserPerThread() throws Exception {
        assertNull(GwUserActiver.getUser(TestUser.class));
        GwUserActiver.getUserActiver().active(user);
        assertSame(user, GwUserActiver.getUser(TestUser.class));
        // supplyAsync runs on another thread, so null there shows the active user is bound to the
        // thread that activated it.
        assertNull(CompletableFuture.supplyAsync(GwUserActiver::getUser).get());
        // While TestUser is active, asking for another user class throws, and the message names
        // both classes.
        GwException e = assertThrows(GwException.class, () -> GwUserActiver.getUser(NamedOnly.class));
        assertTrue(e.getMessage().contains(TestUser.class.getName()) && e.getMessage().contains(NamedOnly.class.getName()), e.getMessage());
    }

    @Test
    void userTypeFromAnnotation() {
        GwUserType type = GwUserType.valueFor(TestUser.class);
        assertEquals("tester", type.gwTypeId());
        assertEquals("Tester", type.gwTypeName());
        assertSame(TestUser.class, type.gwTypeUserClass(TestUser.class));
        GwTypeUser<Long> typed = GwTypeUser.valueOf(type, 5L);
        assertSame(type, typed.gwType());
        assertEquals(5L, typed.userId());
    }

    @Test
    void userTypeFallsBackToClassName() {
        GwUserType type = GwUserType.valueFor(NamedOnly.class);
        // Without typeId, the id is compared against a fixed expected string.
        assertEquals("0f369a8ac5a010161200a5b29e8ab6eb", type.gwTypeId());
        assertEquals(NamedOnly.class.getName(), type.gwTypeName());
    }

    @Test
    void userGroupsCopyIntoUserKinds() {
        GwGroupTypeKid dept = new GwGroupTypeKid();
        dept.setGwTypeId("dept");
        dept.setGwTypeName("Department");
        GwUserGroupType userType = GwUserGroupType.valueOf(dept);
        assertEquals("dept", userType.gwTypeId());
        assertEquals("Department", userType.gwTypeName());

        GwUserGroup sales = GwUserGroup.valueOf(userType, "g1", "Sales");
        assertSame(userType, sales.gwType());
        // The group is built from the plain group type, yet the copy's type is converted into a
        // GwUserGroupType that keeps the name.
        GwUserGroup copy = GwUserGroup.valueOf(new GwGroupKid(dept, "g2", "Ops"));
        assertEquals("g2", copy.gwGroupId());
        assertEquals("Ops", copy.gwGroupName());
        assertInstanceOf(GwUserGroupType.class, copy.gwType());
        assertEquals("Department", copy.gwType().gwTypeName());

        // gwGroup and gwUserGroup return the same sales instance.
        GwGroupUser<Long> member = GwGroupUser.valueOf(sales, 7L);
        assertSame(sales, member.gwGroup());
        assertSame(sales, member.gwUserGroup());
        assertEquals(7L, member.userId());
    }

    @Test
    void sessionLoginStoresUserUnderConfiguredKey() {
        String key = GwUserSessionConfig.getUserConfig(TestUser.class).keyUserInSession();
        // Traced: prefix "gw-sessionuser-" plus the type id "tester".
        assertEquals("gw-sessionuser-tester", key);
        // Login stores the user in the session under the key and also activates it; logout removes
        // the key and clears the active user.
        user.sessionLogin();
        assertSame(user, session.get(key));
        assertSame(user, GwSessionUser.getUser(TestUser.class));
        assertSame(user, GwUserActiver.getUser());
        user.sessionLogout();
        assertFalse(session.containsKey(key));
        assertNull(GwSessionUser.getUser(TestUser.class));
        assertNull(GwUserActiver.getUser());
    }

    @Test
    void permissionsCopiedFromProvider() {
        List<String> seen = user.permissions().stream().map(p -> {
            // Each permission is rebuilt as a GwPermissionKid and the provider's order is kept,
            // read before write.
            assertInstanceOf(GwPermissionKid.class, p);
            return p.permissionId() + "=" + p.permissionName();
        }).toList();
        assertEquals(List.of("read=read", "write=Write"), seen);
    }

    @Test
    void permissionHandleNeedsLoginOnlyForAnnotatedMethods() throws Exception {
        // With no annotation, the check passes without login; both annotated methods throw
        // GwNoLoginException until a user is active.
        assertTrue(handler.permissionHandle(getClass().getDeclaredMethod("unannotated")));
        for (String name : List.of("annotated", "metaAnnotated")) {
            assertThrows(GwNoLoginException.class, () -> handler.permissionHandle(getClass().getDeclaredMethod(name)), name);
        }
        GwUserActiver.getUserActiver().active(user);
        assertTrue(handler.permissionHandle(getClass().getDeclaredMethod("annotated")));
        assertTrue(handler.permissionHandle(getClass().getDeclaredMethod("metaAnnotated")));
    }

    @Test
    void persistencerFoundForPermissionClass() {
        // Found because Persistencer is declared for Perm; VisuablePerm has no registered
        // persistencer.
        assertInstanceOf(Persistencer.class, GwPermissionPersistencer.getProvider(Perm.class));
        assertNull(GwPermissionPersistencer.getProvider(VisuablePerm.class));
    }

    @Test
    void templateFormatFillsPlaceholdersInTurn() {
        // Placeholders are filled left to right: 1, then null as "null"; the third {} stays
        // literal because only two arguments are given.
        assertEquals("a1bnullc{}", GwStrUtil.format("a{}b{}c{}", 1, null));
    }
}
