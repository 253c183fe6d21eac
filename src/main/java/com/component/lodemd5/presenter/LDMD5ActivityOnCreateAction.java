package com.component.lodemd5.presenter;

import kd.a_2;

public final class LDMD5ActivityOnCreateAction implements a_2 {
    @Override
    public final Object invoke() {
        return LDMD5Activity$onCreate$1$1.provideValue();
    }
}
