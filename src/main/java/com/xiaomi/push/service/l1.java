/*
 * Stores the service, package name and payload at construction, then in a() passes them to i.a; a
 * ga thrown there goes first to c_2.a and then to the service's a together with 10.
 */
package com.xiaomi.push.service;

import com.xiaomi.push.ga;

class l1 extends XMPushService.j
{
    final byte[] c;
    final String b_4;
    final XMPushService d;

    l1(XMPushService pushService, int jobType, String packageName, byte[] payload)
    {
        super(jobType);
        this.c = payload;
        this.b_4 = packageName;
        this.d = pushService;
    }

    @Override
    public String a_6()
    {
        return "send mi push message";
    }

    @Override
    public void a()
    {
        try
        {
            i.a(this.d, this.b_4, this.c);
            return;
        }
        catch (ga exception)
        {
            b.l.a.a.a.c_2.a(exception);
            this.d.a(10, exception);
        }
    }
}
