/*
 * Declares the contract that DaggerSignatureActivityComponent implements from
 * SignatureActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.SignatureActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.SignatureActivity;

import dagger.Component;

/**
 * SignatureActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = SignatureActivityModule.class)
public interface SignatureActivityComponent {
    /**
     * The generated version assigns the activity's presenter field, reusing one presenter per
     * component.
     */
    void inject(SignatureActivity signatureActivity);
}
