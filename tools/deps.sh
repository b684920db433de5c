#!/usr/bin/env bash
# Regenerates the pinned AAR closure in aars/pom.xml and test-aars/pom.xml. Run after changing a version.
# collection(-ktx) 1.4.2 pinned: coil's collection:1.4.0 asks for collection-ktx:1.4.0, which is not served.
# koin-core-jvm and stately-*-jvm: koin-core and stately are multiplatform roots whose own jars hold only metadata.
cd "$(dirname "$0")/.." && exec python3 tools/aar-closure.py --write-main aars/pom.xml --write-test test-aars/pom.xml \
  --skip-group-prefix org.jetbrains.kotlin --skip-group-prefix com.android.support \
  androidx.appcompat:appcompat:1.7.0 \
  com.google.android.material:material:1.12.0 \
  androidx.recyclerview:recyclerview:1.3.2 \
  androidx.constraintlayout:constraintlayout:2.1.4 \
  androidx.coordinatorlayout:coordinatorlayout:1.2.0 \
  androidx.viewpager2:viewpager2:1.1.0 \
  androidx.fragment:fragment-ktx:1.8.5 \
  androidx.activity:activity-ktx:1.9.3 \
  androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7 \
  androidx.lifecycle:lifecycle-livedata-ktx:2.8.7 \
  androidx.lifecycle:lifecycle-runtime-ktx:2.8.7 \
  androidx.core:core-ktx:1.13.1 \
  androidx.databinding:viewbinding:8.5.2 \
  androidx.localbroadcastmanager:localbroadcastmanager:1.1.0 \
  androidx.startup:startup-runtime:1.1.1 \
  androidx.room:room-runtime:2.6.1 \
  androidx.sqlite:sqlite-framework:2.4.0 \
  io.coil-kt:coil:2.7.0 \
  com.google.android.flexbox:flexbox:3.0.0 \
  io.github.razerdp:BasePopup:3.1.8 \
  io.github.scwang90:refresh-layout-kernel:2.1.0 \
  androidx.collection:collection:1.4.2 \
  androidx.collection:collection-ktx:1.4.2 \
  cn.therouter:router:1.3.0 \
  io.insert-koin:koin-android:3.5.6 \
  io.insert-koin:koin-core-jvm:3.5.6 \
  co.touchlab:stately-concurrency-jvm:2.0.6 \
  co.touchlab:stately-concurrent-collections-jvm:2.0.6 \
  co.touchlab:stately-strict-jvm:2.0.6 \
  com.geyifeng.immersionbar:immersionbar:3.2.2 \
  com.orhanobut:logger:2.2.0 \
  com.squareup.retrofit2:retrofit:2.11.0 \
  com.squareup.retrofit2:converter-kotlinx-serialization:2.11.0 \
  com.squareup.okhttp3:okhttp:4.12.0 \
  com.google.code.gson:gson:2.11.0 \
  joda-time:joda-time:2.12.7 \
  net.lingala.zip4j:zip4j:2.11.5 \
  javax.inject:javax.inject:1 \
  org.jetbrains:annotations:24.1.0 \
  --test \
  androidx.test:core:1.7.0 \
  androidx.test:monitor:1.8.0 \
  androidx.test.espresso:espresso-idling-resource:3.7.0 \
  androidx.test.ext:junit:1.3.0 \
  com.squareup.okhttp3:mockwebserver:4.12.0
