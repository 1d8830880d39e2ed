#!/bin/bash
# Build step run by pom.xml: unpacks the AARs' classes into target/classes, makes R for the app and
# each AAR and the compiled resources (target/resources.ap_) with Debian's aapt.
set -e
cd target
rm -rf aar-res r
mkdir -p classes r aar-res
res= pkgs=
for a in aar/*.aar; do
    d=aar-res/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
    [ ! -d "$d/res" ] || res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
# Debian's aapt reads <id name=".."/> only as <item type="id" name=".."/>.
sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/' aar-res/*/res/values/values.xml
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_
javac -d classes $(find r -name R.java)
