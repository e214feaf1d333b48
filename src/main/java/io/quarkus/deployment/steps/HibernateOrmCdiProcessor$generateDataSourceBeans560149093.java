/*
 * Startup task that describes the Hibernate proxy classes for six classes and hands that
 * description to HibernateOrmRecorder. It then publishes a session-factory supplier and a session
 * supplier for the name "<default>". Each class gets a ProxyClassDetailsHolder that holds its
 * proxy class name and a set of proxy interface names. All six holders are collected in a map
 * keyed by class name, and the map is set on PreGeneratedProxies. The recorder is built only after
 * that, because its constructor takes the finished PreGeneratedProxies. The two suppliers are
 * stored under "proxykey76" and "proxykey79".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies __value;
        __value = (new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies());
        // Each key is a class name and each value holds that class's proxy details; for example,
        // DistanceEntity maps to the holder naming DistanceEntity$HibernateProxy$G0P0sbAE. A
        // HashMap keeps no order, so entries are found by key.
        java.util.Map _valueproxies = (new java.util.HashMap());
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder _valueproxiesVal;
        _valueproxiesVal = (new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder());
        // A TreeSet keeps the interface names sorted. Each holder gets a set of its own, so
        // changing one class's interfaces does not affect the others.
        java.util.Set _valueproxiesValproxyInterfaces = (new java.util.TreeSet());
        ((java.util.Collection)_valueproxiesValproxyInterfaces).add("org.hibernate.proxy.HibernateProxy");
        _valueproxiesVal.setProxyInterfaces((java.util.Set) _valueproxiesValproxyInterfaces);
        // The proxy class name is the class name with "$HibernateProxy$" and a suffix appended.
        _valueproxiesVal.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$G0P0sbAE");
        ((java.util.Map)_valueproxies).put("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity", (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder)_valueproxiesVal);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder _valueproxiesVal_1;
        _valueproxiesVal_1 = (new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder());
        java.util.Set _valueproxiesValproxyInterfaces_1 = (new java.util.TreeSet());
        ((java.util.Collection)_valueproxiesValproxyInterfaces_1).add("org.hibernate.proxy.HibernateProxy");
        _valueproxiesVal_1.setProxyInterfaces((java.util.Set) _valueproxiesValproxyInterfaces_1);
        // LocationEntity is set up with the same steps as DistanceEntity, using a separate holder
        // and a separate interface set.
        _valueproxiesVal_1.setClassName("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$KGRVUVuJ");
        ((java.util.Map)_valueproxies).put("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity", (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder)_valueproxiesVal_1);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder _valueproxiesVal_2;
        _valueproxiesVal_2 = (new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder());
        java.util.Set _valueproxiesValproxyInterfaces_2 = (new java.util.TreeSet());
        ((java.util.Collection)_valueproxiesValproxyInterfaces_2).add("org.hibernate.proxy.HibernateProxy");
        _valueproxiesVal_2.setProxyInterfaces((java.util.Set) _valueproxiesValproxyInterfaces_2);
        _valueproxiesVal_2.setClassName("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$CGTK7yEX");
        ((java.util.Map)_valueproxies).put("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity", (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder)_valueproxiesVal_2);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder _valueproxiesVal_3;
        _valueproxiesVal_3 = (new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder());
        java.util.Set _valueproxiesValproxyInterfaces_3 = (new java.util.TreeSet());
        ((java.util.Collection)_valueproxiesValproxyInterfaces_3).add("org.hibernate.proxy.HibernateProxy");
        _valueproxiesVal_3.setProxyInterfaces((java.util.Set) _valueproxiesValproxyInterfaces_3);
        // DistanceKey gets an entry built the same way as the entries above.
        _valueproxiesVal_3.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$Cp5NuE48");
        ((java.util.Map)_valueproxies).put("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey", (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder)_valueproxiesVal_3);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder _valueproxiesVal_4;
        _valueproxiesVal_4 = (new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder());
        java.util.Set _valueproxiesValproxyInterfaces_4 = (new java.util.TreeSet());
        ((java.util.Collection)_valueproxiesValproxyInterfaces_4).add("org.hibernate.proxy.HibernateProxy");
        _valueproxiesVal_4.setProxyInterfaces((java.util.Set) _valueproxiesValproxyInterfaces_4);
        // PanacheEntityBase and PanacheEntity get proxy entries too, which brings the map to six
        // distinct keys.
        _valueproxiesVal_4.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$oMpRCgTj");
        ((java.util.Map)_valueproxies).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder)_valueproxiesVal_4);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder _valueproxiesVal_5;
        _valueproxiesVal_5 = (new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder());
        java.util.Set _valueproxiesValproxyInterfaces_5 = (new java.util.TreeSet());
        ((java.util.Collection)_valueproxiesValproxyInterfaces_5).add("org.hibernate.proxy.HibernateProxy");
        _valueproxiesVal_5.setProxyInterfaces((java.util.Set) _valueproxiesValproxyInterfaces_5);
        _valueproxiesVal_5.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$2JakDOSX");
        ((java.util.Map)_valueproxies).put("io.quarkus.hibernate.orm.panache.PanacheEntity", (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder)_valueproxiesVal_5);
        // The map is attached only once all six entries are in it.
        __value.setProxies((java.util.Map) _valueproxies);
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder bytecodeRecorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies) __value);
        java.util.function.Supplier __result;
        // Both suppliers use the name "<default>", the same string the Agroal datasource tasks
        // pass.
        __result = (bytecodeRecorder.sessionFactorySupplier("<default>"));
        context.putValue("proxykey76", __result);
        java.util.function.Supplier __result_1;
        __result_1 = (bytecodeRecorder.sessionSupplier("<default>"));
        // Each supplier goes under its own key, so a task reading "proxykey79" gets the session
        // supplier and not the session-factory supplier.
        context.putValue("proxykey79", __result_1);
    }

    public Object[] $quarkus$createArray() {
        // The array is empty, so deploy_0 uses none of its parameters and builds every value
        // itself.
        Object __array[] = {
        };
        return __array;
    }
}
