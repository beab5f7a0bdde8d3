#!/usr/bin/env bash
# Build step run by Maven at generate-sources (maven-antrun-plugin): resolves the AndroidX AARs with
# Ivy, unpacks their classes into target/classes (test-only ones into target/test-classes), and
# makes R and the resources apk with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
T=target
A=$T/android
java -cp "$IVY_CLASSPATH" org.apache.ivy.Main -settings ivysettings.xml -ivy ivy.xml -confs main test \
    -retrieve "$A/libs/[conf]/[organisation]-[artifact]-[revision].[ext]" -sync > $A.ivy.log 2>&1 \
    || { cat $A.ivy.log; exit 1; }
rm -rf $T/classes $T/test-classes $A/aars $A/r
mkdir -p $T/classes $T/test-classes $A/aars $A/r

unpack() { # unpack LIB into DIR: a jar whole, an AAR's classes.jar and libs/*.jar
    local lib=$1 dir=$2 name
    name=$(basename "$lib")
    if [[ $lib == *.jar ]]; then
        unzip -qo "$lib" -d "$dir"
    else
        local x=$A/aars/${name%.aar}
        unzip -qo "$lib" -d "$x"
        for j in "$x"/classes.jar "$x"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$dir"
        done
        return 0
    fi
}
for lib in $A/libs/main/*; do unpack "$lib" $T/classes; done
for lib in $A/libs/test/*; do
    [ -e "$A/libs/main/$(basename "$lib")" ] || unpack "$lib" $T/test-classes
done
find $T/classes $T/test-classes -name module-info.class -delete
rm -rf $T/classes/META-INF/versions $T/test-classes/META-INF/versions

# The AARs' resources, with what Debian's aapt cannot read rewritten or dropped.
res=() packages=()
for x in $A/aars/*; do
    [ -d "$x/res" ] || continue
    find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' -e '/android:lStar/d' {} +
    res+=(-S "$x/res")
    if [ -s "$x/R.txt" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J $A/r -F $A/resources.ap_
javac -nowarn -d $T/classes $(find $A/r -name R.java)
mkdir -p $T/test-classes/com/android/tools
echo "android_resource_apk=$PWD/$A/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
