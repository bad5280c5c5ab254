#!/bin/bash
# Run by Maven in generate-sources (see pom.xml): expands the AARs that dependency:copy-dependencies
# put into target/aar, puts their classes into target/classes, and makes R and the resource apk
# with Debian's aapt.
set -e
cd target
mkdir -p classes generated-sources/r
for aar in $(find aar -name '*.aar'); do
    dir=aar-unpacked/${aar#aar/}
    dir=${dir%.aar}
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
    fi
done
libs=
for lib in appcompat-v7 support-compat coordinatorlayout; do
    libs="$libs -S $(echo aar-unpacked/com/android/support/$lib/*/*/res)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $libs \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -J generated-sources/r -F resources.ap_
