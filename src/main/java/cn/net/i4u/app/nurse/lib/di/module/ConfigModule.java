/*
 * Supplies four configuration objects to the Dagger graph, each built with its no-argument
 * constructor and marked @Singleton so the component keeps one of each.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.bus.BusConfig;
import cn.net.i4u.app.nurse.lib.cache.CacheConfig;
import cn.net.i4u.app.nurse.lib.image.support.ImageConfig;
import cn.net.i4u.app.nurse.lib.other.OtherConfig;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The configuration beans NurseApp.configureXxx hands out; one of each per RingComponent.
 */
@Module
public class ConfigModule {

    @Singleton
    @Provides
    BusConfig busConfig() {
        return new BusConfig();
    }

    @Singleton
    @Provides
    ImageConfig imageConfig() {
        return new ImageConfig();
    }

    @Singleton
    @Provides
    CacheConfig cacheConfig() {
        return new CacheConfig();
    }

    @Singleton
    @Provides
    OtherConfig crashDiaryConfig() {
        return new OtherConfig();
    }
}
